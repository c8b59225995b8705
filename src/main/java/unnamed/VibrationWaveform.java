package unnamed;

/**
 * One haptic profile: a waveform for vibrators with amplitude control, a predefined effect (from
 * API minSdk) or a one-shot of durationMs otherwise, and the view haptic constants used when no
 * vibrator can be had (feedbackConstant from API 30, legacyFeedbackConstant before).
 */
public final class VibrationWaveform {
    public final long[] timings;
    public final int[] amplitudes;
    public final long durationMs;
    public final int predefinedEffect;
    public final int minSdk;
    public final int feedbackConstant;
    public final int legacyFeedbackConstant;

    public VibrationWaveform(long[] timings, int[] amplitudes, long durationMs, int predefinedEffect, int minSdk,
            int feedbackConstant, int legacyFeedbackConstant) {
        this.timings = timings;
        this.amplitudes = amplitudes;
        this.durationMs = durationMs;
        this.predefinedEffect = predefinedEffect;
        this.minSdk = minSdk;
        this.feedbackConstant = feedbackConstant;
        this.legacyFeedbackConstant = legacyFeedbackConstant;
    }
}
