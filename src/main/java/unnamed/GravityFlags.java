/*
 * Tests value and extent against lowerBound and upperBound, one 3-bit group of gravity per
 * comparison. A group with no bits set is ignored, and matches is true only when every non-empty
 * group accepts its comparison.
 */
package unnamed;

public final class GravityFlags {

   public int extent;
   public int gravity;
   public int lowerBound;
   public int upperBound;
   public int value;

   // Each 3-bit group of the flags accepts the relations greater (1), equal (2) and less (4)
   public final boolean matches() {
      // Bits 0-2 compare value with lowerBound, bits 4-6 value with upperBound, bits 8-10 extent
      // with lowerBound, and bits 12-14 extent with upperBound.
      int flags = this.gravity;
      int relation = 2;
      if ((flags & 7) != 0) {
         int value = this.value;
         int lowerBound = this.lowerBound;
         // E.g. flags 3 (greater or equal) with value 5 and lowerBound 5 gives relation 2, and 2 &
         // 3 is non-zero, so the check passes; value 4 gives 4 & 3 == 0 and fails.
         if (((value > lowerBound ? 1 : value == lowerBound ? 2 : 4) & flags) == 0) {
            return false;
         }
      }

      if ((flags & 0x70) != 0) {
         int value = this.value;
         int upperBound = this.upperBound;
         if (((value > upperBound ? 1 : value == upperBound ? 2 : 4) << 4 & flags) == 0) {
            return false;
         }
      }

      if ((flags & 0x700) != 0) {
         int extent = this.extent;
         int lowerBound = this.lowerBound;
         if (((extent > lowerBound ? 1 : extent == lowerBound ? 2 : 4) << 8 & flags) == 0) {
            return false;
         }
      }

      if ((flags & 0x7000) != 0) {
         int extent = this.extent;
         int upperBound = this.upperBound;
         // relation starts at 2, so an extent equal to upperBound keeps the equal relation.
         if (extent > upperBound) {
            relation = 1;
         } else if (extent != upperBound) {
            relation = 4;
         }

         if ((relation << 12 & flags) == 0) {
            return false;
         }
      }

      return true;
   }
}
