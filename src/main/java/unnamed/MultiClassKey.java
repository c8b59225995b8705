/*
 * Key built from two required classes and an optional third, with value equality and hashing that
 * accept a null third class.
 */
package unnamed;

public final class MultiClassKey {
   public Class firstType;
   public Class secondType;
   public Class thirdType;

   public MultiClassKey(Class first, Class second, Class third) {
      this.firstType = first;
      this.secondType = second;
      this.thirdType = third;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         Class type = other.getClass();
         // The argument's class must be exactly MultiClassKey, so a subclass instance never
         // compares equal.
         if (MultiClassKey.class == type) {
            MultiClassKey that = (MultiClassKey) other;
            if (!this.firstType.equals(that.firstType)) {
               return false;
            } else if (!this.secondType.equals(that.secondType)) {
               return false;
            } else {
               Class thirdType = this.thirdType;
               Class thatThird = that.thirdType;
               // thirdType may be null on either side, so it goes through a null-tolerant
               // comparison.
               return EqualityUtils.equalsNullable(thirdType, thatThird);
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.firstType.hashCode();
      hash = hash * 31 + this.secondType.hashCode();
      Class thirdType = this.thirdType;
      // A null third type adds 0, giving (first * 31 + second) * 31.
      int thirdHash = thirdType != null ? thirdType.hashCode() : 0;
      return hash * 31 + thirdHash;
   }

   @Override
   public final String toString() {
      // The text form leaves out thirdType.
      return "MultiClassKey{first=" + this.firstType + ", second=" + this.secondType + "}";
   }

   /**
    * All three fields start null. firstType and secondType must be set before equals or hashCode,
    * which call methods on them.
    */
   public MultiClassKey() {
      this.firstType = null;
      this.secondType = null;
      this.thirdType = null;
   }
}
