package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * The thread factory of DefaultSupplier's single-thread executors (kind 4, and kind 1 behind TaskScheduler2's
 * serial backend). No caller names or tunes the threads, so each is a plain new thread running the task.
 */
public final class ThreadFactoryImpl implements ThreadFactory {
    public final byte kind;

    public ThreadFactoryImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
