/*
 * Collects timing samples in microseconds taken from elapsedRealtimeNanos. Call start2 before
 * close: close measures from the stored start through stop into record. Record tracks count,
 * minimum and maximum, calls ActivityHelper on every 50th sample, and starts a new window after
 * 500 samples or a gap of a second.
 */
package unnamed;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class StopwatchStats implements Closeable {
   public static final HashMap registry = new HashMap<>();
   public int sampleCount;
   public long startTimeMicros;
   /**
    * Sentinels at the int range bounds so the first sample sets both minimum and maximum.
    */
   public long minMicros = 2147483647L;
   public long maxMicros = -2147483648L;
   public long lastSampleMicros;

   public StopwatchStats(String name) {
   }

   @Override
   public void close() {
      long startMicros = this.startTimeMicros;
      // A zero start means start2 was never called or a reset cleared it.
      if(startMicros != 0L) {
         this.stop(startMicros);
      } else {
         CryptoComponentFactory.throwIllegalStateMessage("Did you forget to call start()?");
      }
   }

   public void start2() {
      this.startTimeMicros = SystemClock.elapsedRealtimeNanos() / 1000L;
   }

   public void record(long micros) {
      long nowMicros = SystemClock.elapsedRealtimeNanos() / 1000L;
      long lastSample = this.lastSampleMicros;
      // start over after a second without samples
      if(lastSample != 0L && nowMicros - lastSample >= 1000000L) {
         this.startTimeMicros = 0L;
         this.sampleCount = 0;
         this.minMicros = 2147483647L;
         this.maxMicros = -2147483648L;
      }

      this.lastSampleMicros = nowMicros;
      this.sampleCount++;
      this.minMicros = Math.min(this.minMicros, micros);
      this.maxMicros = Math.max(this.maxMicros, micros);
      int sampleCount = this.sampleCount;
      // On sample 500 the report fires first, because 500 is a multiple of 50, and then the window
      // resets.
      if(sampleCount % 50 == 0) {
         Locale locale = Locale.US;
         ActivityHelper.onStatsSample();
      }

      if(sampleCount % 500 == 0) {
         // The reset also zeroes the start time, so close needs a new start2 call.
         this.startTimeMicros = 0L;
         this.sampleCount = 0;
         this.minMicros = 2147483647L;
         this.maxMicros = -2147483648L;
      }
   }

   public void stop(long startMicros) {
      this.record(SystemClock.elapsedRealtimeNanos() / 1000L - startMicros);
   }
}
