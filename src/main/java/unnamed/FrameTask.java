/*
 * Each run first checks a session or generation token, so a task queued for an earlier run does
 * nothing once that run has ended. Mode 0 works out a capture size from the display size and
 * quality preset, then reconfigures the capture node. Mode 1 processes frames and keeps the tick
 * chain going by rescheduling itself while work remains queued. The last mode runs two stages and
 * rechecks cancellation between them.
 */
package unnamed;

import android.util.Log;

/**
 * Runnable that performs one of three tasks, selected by mode: capture
 * reconfiguration, a pipeline step, or a two-stage warmup.
 */
public final class FrameTask implements Runnable {
    public final byte mode;
    public final Object target;
    public final long token;
    public FrameTask(Object target, long token, byte mode) {
        this.mode = mode; this.target = target; this.token = token;
    }
    @Override public final void run() {
        switch (mode) {
            case 0:
                MemoryMonitor controller = (MemoryMonitor) target;
                if (!controller.isSessionActive(token)) return;
                final long currentTime = System.nanoTime();
                // reconfigure at most once per second
                if (currentTime - controller.lastStatsNanos >= 1000000000L) {
                    final kotlin.Pair displaySize = controller.displaySize();
                    QualityPreset tier = MemoryMonitor.presetFor(controller.multiplier);
                    // The size passed to reconfigure is derived from the display dimensions and
                    // the preset for the current multiplier.
                    final kotlin.Pair finalSize = controller.captureSizeFor(((Number) displaySize.getFirst()).intValue(), ((Number) displaySize.getSecond()).intValue(), tier);
                    final ProjectionCaptureNode node = controller.captureNode;
                    if (node != null) {
                        int w = ((Number) finalSize.getFirst()).intValue();
                        int h = ((Number) finalSize.getSecond()).intValue();
                        // read resolution and display density
                        int dpi = controller.service.getResources().getDisplayMetrics().densityDpi;
                        if (node.reconfigure(controller.targetRate, w, h, dpi)) {
                            // The timestamp advances only after a successful reconfigure, so a
                            // failed attempt is retried on the next run instead of waiting a full
                            // second.
                            controller.lastStatsNanos = currentTime;
                            // Frames buffered before the reconfigure are dropped, and the
                            // renderer's queue is flushed to match.
                            controller.frameBuffer.clear();
                            final FrameGenRenderer config = controller.renderer;
                            if (config != null) {
                                config.flushQueue();
                            }
                        }
                    }
                }
                break;
            case 1:
                controller = (MemoryMonitor) target;
                long generation = token;
                if (!controller.isSessionActive(generation)) {
                    // The flag is reset even on this early exit, so it does not stay set after the
                    // task ends.
                    controller.tickScheduled.set(false);
                    return;
                }
                try {
                    controller.processFrames(generation);
                } finally {
                    // Because this is in finally, the flag is reset and rescheduling is still
                    // considered even if processFrames throws. The exception then still
                    // propagates.
                    controller.tickScheduled.set(false);
                    // schedule another step while at least two frames are queued
                    if (controller.isSessionActive(generation)
                            && controller.frameBuffer.pendingCount() >= 2) {
                        // With exactly one pending frame the chain stops here, and a later
                        // scheduleTick call must restart it.
                        controller.scheduleTick(generation);
                    }
                }
                break;
            default:
                StageRunner stageRunner = (StageRunner) target;
                long taskGeneration = token;
                try {
                    if (!stageRunner.cancelled
                            && stageRunner.generation == taskGeneration
                            && !Thread.currentThread().isInterrupted()) {
                        stageRunner.startAction.invoke();
                        // The same three checks are repeated, so a cancel, a new generation or an
                        // interrupt during startAction skips finishAction.
                        if (!stageRunner.cancelled
                                && stageRunner.generation == taskGeneration
                                && !Thread.currentThread().isInterrupted()) {
                            stageRunner.finishAction.invoke();
                        }
                    }
                } catch (Throwable th) {
                    // Any Throwable, including Errors, is logged and swallowed, so run always
                    // returns normally in this mode.
                    Log.w("PresentationNode", "FrameGen AI warmup failed", th);
                }
                break;
        }
    }
}
