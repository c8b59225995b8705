/*
 * Adjusts frame-generation quality levels from timing and load samples, and returns a
 * FrameGenAdaptiveQuality built from the current levels after every update. update sorts each
 * sample into one of three groups. It is bad if the source rate dropped, CPU or GPU load is at 90%
 * or more, or the summed stage time is over three quarters of the source period. It is light if
 * the stage time is under half the period, and neutral otherwise. The streak counters live in the
 * public fields. createConfig turns the levels into scale factors and cadence and flow entries.
 */
package unnamed;

public final class AdaptiveQualityController {
    /**
     * These arrays are indexed by bitrateLevel, resolutionLevel and qualityLevel. Each has four
     * entries, so those levels must stay in 0..3, which update keeps with its "< 3" checks.
     */
    public static final float[] BITRATE_SCALES = {0.5f, 0.375f, 0.25f, 0.1875f};
    public static final float[] RESOLUTION_SCALES = {1.0f, 0.75f, 0.67f, 0.5f};
    public static final float[] STEP_SCALES = {1.0f, 0.85f, 0.75f, 0.67f};
    public int badSampleCount;
    public int bitrateLevel;
    public int encoderLevel;
    public int frameRateLevel;
    public int goodSampleCount;
    public int qualityLevel;
    public boolean recovering;
    public int resolutionLevel;

    /**
     * Builds the config from the levels without changing them. i is clamped to 1..4, so 0 becomes
     * 1 and 7 becomes 4. encoderLevel can reach 2, so FlowQuality.QUALITY_LEVELS needs at least
     * three entries.
     */
    public final FrameGenAdaptiveQuality createConfig(int i) {
        return new FrameGenAdaptiveQuality(MathUtils.clamp(i, 1, 4), STEP_SCALES[this.qualityLevel], BITRATE_SCALES[this.bitrateLevel], RESOLUTION_SCALES[this.resolutionLevel], (AiCadence) AiCadence.CADENCE_LEVELS.get(this.frameRateLevel), (FlowQuality) FlowQuality.QUALITY_LEVELS.get(this.encoderLevel), this.recovering);
    }

    public final FrameGenAdaptiveQuality update(int i, Sample sample) {
        double sourceFps;
        long synthesisNs = sample.synthesisNs;
        long aiNs = sample.aiNs;
        long flowNs = sample.flowNs;
        long captureNs = sample.captureNs;
        long periodNs = sample.sourcePeriodNs;
        // The 1 ms floor keeps the limits usable for a zero or tiny period: a period of 0 gives a
        // bad limit of 750,000 ns and a light limit of 500,000 ns.
        if (periodNs < 1000000L) {
            periodNs = 1000000L;
        }
        double baselineFps = sample.baselineSourceFps;
        // A rate below 97% of the baseline counts as slowed down. With a 60 fps baseline the limit
        // is 58.2, so 58 fps is slow and 59 is not. A baseline or source rate of zero or less
        // turns the test off.
        boolean slowedDown = baselineFps > 0.0d && (sourceFps = sample.sourceFps) > 0.0d && sourceFps < baselineFps * 0.97d;
        long totalNs = synthesisNs + aiNs + flowNs + captureNs;
        // At 60 fps the period is 16,666,666 ns, so the sample is bad above (16,666,666 * 3) / 4 =
        // 12,499,999 ns and light below 8,333,333 ns, with integer division.
        if (slowedDown || sample.cpuLoadPercent >= 90 || sample.gpuLoadPercent >= 90 || totalNs > (periodNs * 3) / 4) {
            this.goodSampleCount = 0;
            int bad = this.badSampleCount + 1;
            this.badSampleCount = bad;
            if (bad >= 3) {
                // Three bad samples in a row trigger one step. A dominant AI or capture stage is
                // relieved first unless the source itself slowed down. Otherwise the chain runs
                // bitrate, encoder up to 1, resolution, cadence, encoder up to 2, and finally
                // clears recovering. Once every level is at its limit and recovering is false,
                // nothing changes.
                if (!slowedDown && aiNs > Math.max(flowNs, Math.max(captureNs, synthesisNs)) && this.frameRateLevel < ArrayUtils.lastIndex(AiCadence.CADENCE_LEVELS)) {
                    this.frameRateLevel++;
                } else if (!slowedDown && captureNs > Math.max(flowNs, Math.max(aiNs, synthesisNs)) && this.qualityLevel < 3) {
                    this.qualityLevel = this.qualityLevel + 1;
                } else if (this.bitrateLevel < 3) {
                    this.bitrateLevel++;
                } else if (this.encoderLevel < 1) {
                    this.encoderLevel++;
                } else if (this.resolutionLevel < 3) {
                    this.resolutionLevel++;
                } else if (this.frameRateLevel < ArrayUtils.lastIndex(AiCadence.CADENCE_LEVELS)) {
                    this.frameRateLevel++;
                } else if (this.encoderLevel < 2) {
                    this.encoderLevel++;
                } else if (this.recovering) {
                    this.recovering = false;
                }
                this.badSampleCount = 0;
            }
        } else {
            this.badSampleCount = 0;
            // A neutral sample, between half and three quarters of the period, resets both
            // streaks.
            if (totalNs < periodNs / 2) {
                int good = this.goodSampleCount + 1;
                this.goodSampleCount = good;
                // After 120 light samples in a row, the first step only sets recovering. Each
                // later run of 120 undoes one level, encoder first and quality last.
                if (good >= 120) {
                    if (!this.recovering) {
                        this.recovering = true;
                    } else if (this.encoderLevel > 0) {
                        this.encoderLevel--;
                    } else if (this.frameRateLevel > 0) {
                        this.frameRateLevel--;
                    } else if (this.resolutionLevel > 0) {
                        this.resolutionLevel--;
                    } else if (this.bitrateLevel > 0) {
                        this.bitrateLevel--;
                    } else if (this.qualityLevel > 0) {
                        this.qualityLevel--;
                    }
                    this.goodSampleCount = 0;
                }
            } else {
                this.goodSampleCount = 0;
            }
        }
        return createConfig(i);
    }
}
