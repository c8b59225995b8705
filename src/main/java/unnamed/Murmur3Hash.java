/*
 * Static helpers: create wraps three longs in a NumericRange, and hashInt scrambles a 32-bit value
 * with a multiply, a left rotation by 15 and a second multiply.
 */
package unnamed;

public abstract class Murmur3Hash {

   public static NumericRange create(long start, long timeout, long duration) {
      return new NumericRange(start, timeout, duration);
   }

   // Murmur3 mixing of a single 32-bit block
   public static int hashInt(int value) {
      // Both products are computed as long and cut to int, so overflow keeps only the low 32 bits.
      return (int) (Integer.rotateLeft((int) (value * -862048943L), 15)
              * 461845907L);
   }
}
