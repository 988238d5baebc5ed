/*
 * A property reference taking one receiver argument. invoke(receiver) reads through get(receiver),
 * and the getter comes from the KProperty1 that Reflection.property1 returns.
 */
package kotlin.jvm.internal;

import reflect.KCallable;
import reflect.KProperty1;

public abstract class PropertyReference1 extends PropertyReference implements KProperty1 {
   public PropertyReference1(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   protected KCallable computeReflected() {
      return Reflection.property1(this);
   }

   @Override
   public KProperty1.Getter getGetter() {
      return ((KProperty1)this.getReflected()).getGetter();
   }

   @Override
   public Object invoke(Object receiver) {
      return this.get(receiver);
   }
}
