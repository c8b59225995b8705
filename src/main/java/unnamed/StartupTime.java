/*
 * Immutable value holding three long timestamps, with equality, hashing and a string form over all
 * three.
 */
package unnamed;

public final class StartupTime {
   public final long epochMillis;
   public final long elapsedRealtime;
   public final long uptimeMillis;

   public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
      this.epochMillis = epochMillis;
      this.elapsedRealtime = elapsedRealtime;
      this.uptimeMillis = uptimeMillis;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof StartupTime) {
            StartupTime that = (StartupTime)other;
            // Two instances are equal only when all three longs match exactly.
            if (this.epochMillis == that.epochMillis && this.elapsedRealtime == that.elapsedRealtime && this.uptimeMillis == that.uptimeMillis) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      long epochMillis = this.epochMillis;
      long elapsedRealtime = this.elapsedRealtime;
      long uptimeMillis = this.uptimeMillis;
      // Each long is folded to an int by XOR of its high and low halves; for example 0x1_00000002
      // folds to 1 ^ 2 = 3. The folded values are then combined in order with 1000003 as the
      // multiplier, wrapping on int overflow.
      return (int) (uptimeMillis >>> 32 ^ uptimeMillis) ^ (((int) (epochMillis ^ epochMillis >>> 32) ^ 1000003) * 1000003 ^ (int) (elapsedRealtime ^ elapsedRealtime >>> 32)) * 1000003;
   }

   @Override
   public String toString() {
      // The builder, the uptime value and the closing brace are passed to Errors.appendAndBuild to
      // finish the string.
      return Errors.appendAndBuild(new StringBuilder("StartupTime{epochMillis=").append(this.epochMillis).append(", elapsedRealtime=").append(this.elapsedRealtime)
              .append(", uptimeMillis="), this.uptimeMillis, "}");
   }
}
