/*
 * Vibration pattern of parallel timings and amplitudes, plus five settings stored as bytes.
 * Construction rejects arrays of unequal length.
 */
package unnamed;

public final class VibrationWaveform {
   public final long[] timings;
   public final int[] amplitudes;
   public final byte startIndex;
   public final byte endIndex;
   public final byte frequency;
   public final byte priority;
   public final byte mode;

   public VibrationWaveform(long[] timings, int[] amplitudes, int startIndex, int endIndex, long frequency, int priority, int mode) {
      this.timings = timings;
      this.amplitudes = amplitudes;
      // Each int is narrowed to a byte, so values outside -128..127 wrap; for example, 200 becomes
      // -56. frequency is cut to an int first.
      this.startIndex = (byte)startIndex;
      this.endIndex = (byte)endIndex;
      this.frequency = (byte)((int)frequency);
      this.priority = (byte)priority;
      this.mode = (byte)mode;
      if (timings.length != amplitudes.length) {
         CryptoComponentFactory.throwIllegalArgument("A waveform needs one amplitude per timing");
         throw null;
      }
   }
}
