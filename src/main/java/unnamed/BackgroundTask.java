/*
 * Runs at background thread priority and, by kind, either runs a wrapped Runnable (kind 0) or
 * shuts down a wrapped ExecutorService, forcing shutdownNow if it has not finished within two
 * seconds.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class BackgroundTask implements Runnable {
    public final byte kind;
    public final Object target;

    public BackgroundTask(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Lowers this thread's priority before either kind of work starts.
        android.os.Process.setThreadPriority(10);
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((Runnable) obj).run();
                return;
            default:
                // Any kind other than 0 treats target as an ExecutorService; a target of another
                // type fails here with ClassCastException.
                ExecutorService executorService = (ExecutorService) obj;
                try {
                    executorService.shutdown();
                    if (!executorService.awaitTermination(2L, TimeUnit.SECONDS)) {
                        executorService.shutdownNow();
                        return;
                    }
                    return;
                } catch (InterruptedException e) {
                    // On interruption the executor is still forced down, and the interrupt flag is
                    // restored for code further up the stack.
                    executorService.shutdownNow();
                    Thread.currentThread().interrupt();
                    return;
                }
        }
    }
}
