/*
 * A concrete one-receiver property reference whose get reads the value by calling the getter with
 * the receiver.
 */
package kotlin.jvm.internal;

import reflect.KClass;
import reflect.KDeclarationContainer;

public class PropertyReference1Impl extends PropertyReference1 {
   public PropertyReference1Impl(KDeclarationContainer owner, String name, String signature) {
      // The flag rule is the same as in the other Impl class: 1 when the owner is not a KClass,
      // otherwise 0.
      super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer)owner).getJClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
   }

   @Override
   public Object get(Object receiver) {
      return this.getGetter().call(receiver);
   }
}
