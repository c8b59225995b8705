package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/** SerialScheduledExecutor's rejection policy (CameraX's CameraExecutor): the task is dropped with a warning. */
public final class RejectedHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        androidx.camera.core.Logger.w("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
    }
}
