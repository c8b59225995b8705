/*
 * Pairs a signal with a timestamp in milliseconds.
 */
package unnamed;

public final class TimestampedSignal {
   public final ads_mobile_sdk.Signal signal;
   public final long timestampMillis;

   public TimestampedSignal(ads_mobile_sdk.Signal signal, long timestampMillis) {
      this.signal = signal;
      this.timestampMillis = timestampMillis;
   }
}
