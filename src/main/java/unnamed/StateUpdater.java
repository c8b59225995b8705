/*
 * Applies a new capture tuning and status code to a MemoryMonitor. When the new tuning's
 * captureScale differs from the previous one, it also posts a FrameTask with the stored timestamp
 * to the monitor's main handler.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateUpdater implements Function2 {
    public final MemoryMonitor owner;

    public final long timestamp;

    public StateUpdater(MemoryMonitor frameGenController, long j) {
        this.owner = frameGenController;
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MemoryMonitor controller = this.owner;
        long timestamp = this.timestamp;
        FrameGenAdaptiveQuality adaptiveQuality = (FrameGenAdaptiveQuality) obj;
        int count = ((Integer) obj2).intValue();

        adaptiveQuality.getClass();

        // The old scale is read before the swap so the two can be compared: going from 1.0 to 0.75
        // posts a task, while 1.0 to 1.0 posts nothing.
        float captureScale = controller.captureTuning.captureScale;

        controller.captureTuning = adaptiveQuality;

        controller.captureStatusCode = count;

        if (captureScale != adaptiveQuality.captureScale) {
            controller.mainHandler.post(new FrameTask(controller, timestamp, (byte) 0));
        }

        return Unit.INSTANCE;
    }
}
