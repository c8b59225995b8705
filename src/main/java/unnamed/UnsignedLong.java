/*
 * Wraps a long whose 64 bits are read as an unsigned number for ordering and printing. Equality
 * and hashing use the raw bits.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class UnsignedLong implements Comparable {
   public final long value;

   public UnsignedLong(long value) {
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      // The cast has no type check, so comparing with another type throws ClassCastException. For
      // example, 0 versus -1 becomes MIN_VALUE versus MAX_VALUE, so 0 sorts first.
      long otherValue = ((UnsignedLong)other).value;
      // Flipping the sign bit makes signed comparison order values as unsigned
      return Intrinsics.compare(this.value ^ Long.MIN_VALUE, otherValue ^ Long.MIN_VALUE);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof UnsignedLong) {
         long otherValue = ((UnsignedLong)other).value;
         if (this.value == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      long value = this.value;
      // Values with the sign bit clear print as ordinary longs.
      if (value >= 0L) {
         kotlin.text.CharsKt.checkRadix(10);
         String text = Long.toString(value, 10);
         text.getClass();
         return text;
      } else {
         // Unsigned division by 10 for values above Long.MAX_VALUE
         long quotient = (value >>> 1) / 10L << 1;
         // Halving before the division keeps the quotient in signed range, but it may come out one
         // short. With all bits set, quotient 1844674407370955160 and remainder 15 are corrected
         // to 1844674407370955161 and 5, which prints 18446744073709551615.
         long remainder = value - quotient * 10L;
         if (remainder >= 10L) {
            remainder -= 10L;
            quotient += 1L;
         }

         kotlin.text.CharsKt.checkRadix(10);
         String head = Long.toString(quotient, 10);
         head.getClass();
         kotlin.text.CharsKt.checkRadix(10);
         String lastDigit = Long.toString(remainder, 10);
         lastDigit.getClass();
         return head.concat(lastDigit);
      }
   }
}
