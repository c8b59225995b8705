/*
 * Publishes frame-generation statistics as trace counters and marks work with async trace
 * sections. Everything here is skipped below API 29, and most of it also needs tracing to be
 * enabled. nextTraceId draws an id from the shared counter and opens a section with it; the caller
 * hands that id to releaseTraceId to close the section. reportFrameMetrics converts one stats
 * snapshot into counters: timings are scaled by 1000 to integers, fps values become milli-fps,
 * refresh rates are scaled by 1000, and booleans become 0 or 1.
 */
package unnamed;
import kotlin.math.MathKt;

import android.os.Build;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class FrameMetricsReporter {

    /**
     * Process-wide id source, starting at 0, so the first id is 1. After Integer.MAX_VALUE ids it
     * wraps to negative values.
     */
    public static final AtomicInteger sequence = new AtomicInteger();

    /**
     * Returns null when no section was opened, that is below API 29 or with tracing off.
     * releaseTraceId accepts that null.
     */
    public static Integer nextTraceId() {
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        } else {
            if (WindowApi.isTraceEnabled()) {
                Integer boxedTraceId = sequence.incrementAndGet();
                int traceId = boxedTraceId.intValue();
                // The section is opened with an empty name. endAsyncSection uses the same id and
                // name to close it.
                FrameGenTrace.beginAsyncSection(traceId, "");
                return boxedTraceId;
            } else {
                return null;
            }
        }
    }

    /**
     * A null id, or running below API 29, means nothing to close.
     */
    public static void releaseTraceId(Integer traceId) {
        if (Build.VERSION.SDK_INT >= 29) {
            if (traceId != null) {
                int traceIdValue = traceId.intValue();
                FrameGenTrace.endAsyncSection(traceIdValue, "");
            }

        }
    }

    public static void reportFrameMetrics(FrameGenRenderStats stats) {
        TimingStats synthesisTimeStats = stats.synthesisTimeStats;
        TimingStats captureToPresentLatencyStats = stats.captureToPresentLatencyStats;
        TimingStats presentIntervalStats = stats.presentIntervalStats;
        TemporalFpsStats temporalFps = stats.temporalFps;
        if (Build.VERSION.SDK_INT >= 29) {
            if (WindowApi.isTraceEnabled()) {
                // One cpu p99 counter per stage, named from the stage's toString. A gpu counter is
                // added only when that stage has gpu timing.
                Iterator entries = stats.stageTimings.entrySet().iterator();

                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    AiStage stage = (AiStage) entry.getKey();
                    StageTiming timing = (StageTiming) entry.getValue();
                    FrameGenTrace.setCounter(toMicrosNonNegative(timing.cpu.p99), "FrameGen_" + stage + "_cpu_p99_us");
                    TimingStats gpuStats = timing.gpu;
                    if (gpuStats != null) {
                        FrameGenTrace.setCounter(toMicrosNonNegative(gpuStats.p99), "FrameGen_" + stage + "_gpu_p99_us");
                    }
                }

                FrameGenTrace.setThermal(stats.thermalStatus);
                FrameGenTrace.setAiCadence(stats.aiCadence);
                // Scaled by 1000 and truncated toward zero, for example 30.5 fps becomes 30500.
                FrameGenTrace.setTemporalTargetMfps((long) (temporalFps.targetTemporalFps * (double) 1000.0F));
                FrameGenTrace.setTemporalActualMfps((long) (temporalFps.actualTemporalFps * (double) 1000.0F));
                FrameGenTrace.setTemporalSyntheticMfps((long) (temporalFps.syntheticFps * (double) 1000.0F));
                FrameGenTrace.setOutFps(stats.outputPresentedFps);
                FrameGenTrace.setCapFps(stats.sourceCaptureFps);
                FrameGenTrace.setSynFps(stats.syntheticPresentedFps);
                FrameGenTrace.setSynGeneratedFps(stats.syntheticGeneratedFps);
                FrameGenTrace.setRequestedX(stats.requestedMultiplier);
                FrameGenTrace.setEffectiveX(stats.configuredMultiplier);
                // Refresh rates go through toMicrosPositive, so 120.0 becomes 120000. Zero,
                // negative or non-finite values are published as 0.
                FrameGenTrace.setTargetMHz(toMicrosPositive(stats.targetPresentedHz));
                FrameGenTrace.setSelectedMHz(toMicrosPositive(stats.selectedDisplayRefreshHz));
                FrameGenTrace.setPanelMHz(toMicrosPositive(stats.panelMaxRefreshHz));
                FrameGenTrace.setPanelCapped(stats.panelCapped ? 1L : 0L);
                // Published as the enum ordinal, so reordering the enum's constants changes the
                // recorded values.
                FrameGenTrace.setRuntimeMode(stats.runtimeMode.ordinal());
                FrameGenTrace.setMissedVsync(stats.missedVsyncCount);
                FrameGenTrace.setQueueDepth(stats.queueDepth);
                FrameGenTrace.setDroppedSourceFrames(stats.droppedSourceFrames);
                FrameGenTrace.setDroppedSyntheticFrames(stats.droppedSyntheticFrames);
                FrameGenTrace.setPresentIntervalP50(toMicrosNonNegative(presentIntervalStats.p50));
                FrameGenTrace.setPresentIntervalP90(toMicrosNonNegative(presentIntervalStats.p90));
                FrameGenTrace.setPresentIntervalP99(toMicrosNonNegative(presentIntervalStats.p99));
                FrameGenTrace.setCaptureLatencyP50(toMicrosNonNegative(captureToPresentLatencyStats.p50));
                FrameGenTrace.setCaptureLatencyP90(toMicrosNonNegative(captureToPresentLatencyStats.p90));
                FrameGenTrace.setCaptureLatencyP99(toMicrosNonNegative(captureToPresentLatencyStats.p99));
                FrameGenTrace.setSynthesisP50Us(toMicrosNonNegative(synthesisTimeStats.p50));
                FrameGenTrace.setSynthesisP90Us(toMicrosNonNegative(synthesisTimeStats.p90));
                FrameGenTrace.setSynthesisP99Us(toMicrosNonNegative(synthesisTimeStats.p99));
                FrameGenTrace.setTouchPassthrough(stats.touchPassThrough ? 1L : 0L);
            }
        }
    }

    /**
     * Accepts only finite values that are at least zero: NaN fails both tests, infinities fail the
     * bound and negatives fail the sign check, and all of these yield 0. Accepted values are
     * multiplied by 1000 and rounded half up, so 16.6667f becomes 16667.
     */
    public static long toMicrosNonNegative(float value) {
        Float finite = Math.abs(value) <= Float.MAX_VALUE && value >= 0.0F ? value : null;
        long result;
        if (finite != null) {
            float checked = finite.floatValue();
            result = MathKt.roundToLong(checked * 1000.0F);
        } else {
            result = 0L;
        }

        return result;
    }

    /**
     * Same conversion but also rejects zero. Since 0 times 1000 is 0, the output for zero is the
     * same as toMicrosNonNegative's.
     */
    public static long toMicrosPositive(float value) {
        Float finite = Math.abs(value) <= Float.MAX_VALUE && value > 0.0F ? value : null;
        long result;
        if (finite != null) {
            float checked = finite.floatValue();
            result = MathKt.roundToLong(checked * 1000.0F);
        } else {
            result = 0L;
        }

        return result;
    }
}
