/*
 * A reference to a mutable property read without a receiver argument. Its getter, setter and
 * delegate are asked of a reflected object got through Reflection.mutableProperty0, and invoke
 * reads the value through get.
 */
package kotlin.jvm.internal;

import reflect.KCallable;
import reflect.KMutableProperty0;
import reflect.KProperty0;

public abstract class MutablePropertyReference0 extends PropertyReference0 implements KMutableProperty0 {
   public MutablePropertyReference0() {
   }

   public MutablePropertyReference0(Object receiver) {
      super(receiver);
   }

   public MutablePropertyReference0(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   protected KCallable computeReflected() {
      // With the basic ReflectionFactory this gives back the reference itself. A loaded full
      // factory may return a different object.
      return Reflection.mutableProperty0(this);
   }

   @Override
   public Object getDelegate() {
      // getDelegate, getGetter and getSetter all cast the reflected object to KMutableProperty0
      // and forward to it.
      return ((KMutableProperty0)this.getReflected()).getDelegate();
   }

   @Override
   public KProperty0.Getter getGetter() {
      return ((KMutableProperty0)this.getReflected()).getGetter();
   }

   @Override
   public KMutableProperty0.Setter getSetter() {
      return ((KMutableProperty0)this.getReflected()).getSetter();
   }

   @Override
   public Object invoke() {
      return this.get();
   }
}
