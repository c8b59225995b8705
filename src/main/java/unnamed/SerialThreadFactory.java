package unnamed;

import android.os.Process;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The thread factory of SerialScheduledExecutor (kind 0, CameraX's CameraExecutor): numbered
 * "CameraX-core_camera_N" threads at Java priority 7 that raise their process priority to -3
 * before running. No other kind is created in the tree.
 */
public final class SerialThreadFactory implements ThreadFactory {
    public final byte kind;
    public final AtomicInteger threadId = new AtomicInteger(0);

    public SerialThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        if (this.kind != 0) {
            throw new IllegalStateException("SerialThreadFactory kind " + this.kind + " is not written");
        }
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(-3);
            runnable.run();
        });
        thread.setPriority(7);
        thread.setName(String.format(Locale.US, "CameraX-core_camera_%d", this.threadId.getAndIncrement()));
        return thread;
    }
}
