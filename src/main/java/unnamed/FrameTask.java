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
                if (!controller.isCurrentSession(token)) return;
                final long currentTime = System.nanoTime();
                // reconfigure at most once per second
                if (currentTime - controller.lastFrameTime >= 1000000000L) {
                    final kotlin.Pair displaySize = controller.getDisplaySize();
                    FrameRateTier tier = MemoryMonitor.toFrameRateTier(controller.qualityTier);
                    final kotlin.Pair finalSize = controller.computeCaptureSize(((Number) displaySize.first).intValue(), ((Number) displaySize.second).intValue(), tier);
                    final ProjectionCaptureNode node = controller.captureNode;
                    if (node != null) {
                        int w = ((Number) finalSize.first).intValue();
                        int h = ((Number) finalSize.second).intValue();
                        // read resolution and display density
                        int dpi = controller.gameService.getResources().getDisplayMetrics().densityDpi;
                        if (node.reconfigure(controller.targetFps, w, h, dpi)) {
                            controller.lastFrameTime = currentTime;
                            controller.frameQueue.clear();
                            final FrameGenConfig config = controller.surfaceNode;
                            if (config != null) {
                                config.reset();
                            }
                        }
                    }
                }
                break;
            case 1:
                controller = (MemoryMonitor) target;
                long generation = token;
                if (!controller.isCurrentSession(generation)) {
                    controller.renderPending.set(false);
                    return;
                }
                try {
                    controller.runPipelineStep(generation);
                } finally {
                    controller.renderPending.set(false);
                    // schedule another step while at least two frames are queued
                    if (controller.isCurrentSession(generation)
                            && controller.frameQueue.size() >= 2) {
                        controller.scheduleStatsPoll(generation);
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
                        if (!stageRunner.cancelled
                                && stageRunner.generation == taskGeneration
                                && !Thread.currentThread().isInterrupted()) {
                            stageRunner.finishAction.invoke();
                        }
                    }
                } catch (Throwable th) {
                    Log.w("PresentationNode", "FrameGen AI warmup failed", th);
                }
                break;
        }
    }
}
