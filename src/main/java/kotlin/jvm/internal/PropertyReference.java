/*
 * The base for property references. Its identity is the owner, name, signature and bound receiver,
 * and queries such as isConst and isLateinit go to the reflected KProperty.
 */
package kotlin.jvm.internal;

import reflect.KCallable;
import reflect.KProperty;

public abstract class PropertyReference extends CallableReference implements KProperty {
   public PropertyReference() {
   }

   public PropertyReference(Object receiver) {
      super(receiver);
   }

   public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
      // Only the lowest flag bit is kept, so flags 3 gives true and flags 2 gives false.
      super(receiver, owner, name, signature, (flags & 1) == 1);
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else if (other instanceof PropertyReference) {
         PropertyReference reference = (PropertyReference)other;
         // Two references are equal only when owner, name, signature and bound receiver all match,
         // with the receivers compared through Intrinsics.areEqual.
         return !this.getOwner().equals(reference.getOwner()) || !this.getName().equals(reference.getName()) || !this.getSignature().equals(reference.getSignature()) || !Intrinsics.areEqual(this.getBoundReceiver(), reference.getBoundReceiver()) ? false : result;
      } else if (!(other instanceof KProperty)) {
         return false;
      } else {
         // Any other KProperty is compared with the computed reflected object, so equality follows
         // that object's equals.
         return other.equals(this.compute());
      }
   }

   @Override
   protected KProperty getReflected() {
      return (KProperty)super.getReflected();
   }

   @Override
   public int hashCode() {
      // The bound receiver is left out of the hash, yet equal references still hash alike, because
      // equals also requires the same owner, name and signature. With part hashes 1, 2 and 3 the
      // result is (1*31+2)*31+3 = 964.
      return (this.getOwner().hashCode() * 31 + this.getName().hashCode()) * 31 + this.getSignature().hashCode();
   }

   @Override
   public boolean isConst() {
      return this.getReflected().isConst();
   }

   @Override
   public boolean isLateinit() {
      return this.getReflected().isLateinit();
   }

   @Override
   public String toString() {
      KCallable reflected = this.compute();
      // compute() returning this reference itself means no separate reflected object exists, and
      // that is the only case that prints the fallback text.
      if (reflected != this) {
         return reflected.toString();
      } else {
         return "property " + this.getName() + " (Kotlin reflection is not available)";
      }
   }
}
