/*
 * A concrete zero-receiver mutable property reference built from an owner, a name and a signature.
 * Its bound receiver is NO_RECEIVER unless the last constructor supplies one.
 */
package kotlin.jvm.internal;

import reflect.KClass;
import reflect.KDeclarationContainer;

public class MutablePropertyReference0Impl extends MutablePropertyReference0 {
   public MutablePropertyReference0Impl(KDeclarationContainer owner, String name, String signature) {
      // The flag is 1 when the owner is not a KClass (for example a package container) and 0 for a
      // class. PropertyReference then turns bit 1 into the boolean given to CallableReference.
      super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer)owner).getJClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
   }

   public MutablePropertyReference0Impl(Class owner, String name, String signature, int flags) {
      super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
   }

   public MutablePropertyReference0Impl(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public Object get() {
      throw null;
   }

   public void set(Object value) {
      throw null;
   }
}
