package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The frame-generation pacer as FrameGenPresenter runs it on each fresh pair: three bad samples in
 * a row step down the costliest stage, 120 samples well within budget step quality back up.
 */
public class FrameGenPacerTest {
    private static final long PERIOD = 16666667L;

    /** In the presenter's order: interval, upload, flow, AI, warp rest, interval mean/variance, thermal, CPU, GPU. */
    private static Sample sample(long capture, long flow, long ai, int cpuLoad) {
        return new Sample(PERIOD, capture, flow, ai, 0L, 0.0, 0.0, 0, cpuLoad, 0);
    }

    private static FrameGenAdaptiveQuality feed(AdaptiveQualityController pacer, Sample sample, int times) {
        FrameGenAdaptiveQuality plan = null;
        for (int i = 0; i < times; i++) {
            plan = pacer.update(2, sample);
        }
        return plan;
    }

    @Test
    public void threeBadSamplesStepDownTheCostliestStage() {
        AdaptiveQualityController pacer = new AdaptiveQualityController();
        pacer.recovering = true;
        // Over 3/4 of the interval, mostly AI: the third sample halves the AI cadence.
        Sample aiHeavy = sample(1000000L, 1000000L, 12000000L, 10);
        assertEquals(new FrameGenAdaptiveQuality(), pacer.update(1, aiHeavy));
        FrameGenAdaptiveQuality plan = feed(pacer, aiHeavy, 2);
        assertEquals(AiCadence.EVERY_SECOND_PAIR, plan.aiCadence);
        // A busy CPU counts as bad within budget; a good sample in between restarts the count.
        Sample captureHeavy = sample(5000000L, 0L, 0L, 95);
        feed(pacer, captureHeavy, 2);
        pacer.update(2, sample(0L, 0L, 0L, 10));
        assertEquals(1.0f, feed(pacer, captureHeavy, 2).captureScale, 0.0f);
        plan = pacer.update(9, captureHeavy);
        assertEquals(0.85f, plan.captureScale, 0.0f);
        assertEquals(4, plan.requestedMultiplier);
        // Neither AI nor capture the costliest: the bitrate (motion scale) steps down.
        assertEquals(0.375f, feed(pacer, sample(0L, 13000000L, 0L, 10), 3).motionScale, 0.0f);
    }

    @Test
    public void goodSamplesStepQualityBackUp() {
        AdaptiveQualityController pacer = new AdaptiveQualityController();
        pacer.frameRateLevel = 1;
        pacer.bitrateLevel = 1;
        Sample good = sample(1000000L, 1000000L, 1000000L, 10);
        // The first 120 only turn sharpening (recovery) on.
        assertFalse(feed(pacer, good, 119).sharpen);
        assertTrue(pacer.update(2, good).sharpen);
        // A sample between half and 3/4 of the interval restarts the count.
        feed(pacer, good, 119);
        pacer.update(2, sample(9000000L, 0L, 0L, 10));
        assertEquals(AiCadence.EVERY_SECOND_PAIR, pacer.update(2, good).aiCadence);
        assertEquals(AiCadence.EVERY_PAIR, feed(pacer, good, 119).aiCadence);
        assertEquals(0.5f, feed(pacer, good, 120).motionScale, 0.0f);
    }
}
