/*
 * Clock whose nanoTime counts time since boot, including deep sleep, at millisecond resolution
 * scaled to nanoseconds.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock extends SharedBase {
   public ElapsedRealtimeClock() {
      super((byte)23);
   }

   // Milliseconds since boot, converted to nanoseconds.
   @Override
   public final long nanoTime() {
      return SystemClock.elapsedRealtime() * 1000000L;
   }
}
