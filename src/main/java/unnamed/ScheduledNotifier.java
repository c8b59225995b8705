/*
 * Overrides both EventNotifier scheduling hooks so that each posts a NotifyRunnable for this
 * notifier to the shared main executor. Neither uses the type argument; the range variant also
 * passes min.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledNotifier extends EventNotifier {
    @Override
    public final void scheduleRangeEvent(int type, int min) {
        NotifyRunnable task = new NotifyRunnable(this, min);
        // The executor must be a ListeningExecutor, or the cast on the next line throws
        // ClassCastException.
        ScheduledExecutorService mainExecutor = AppUtils2.getMainExecutor();
        ((ListeningExecutor) mainExecutor).execute(task);
    }

    @Override
    public final void scheduleEvent(int type) {
        NotifyRunnable task = new NotifyRunnable(this);
        ScheduledExecutorService mainExecutor = AppUtils2.getMainExecutor();
        ((ListeningExecutor) mainExecutor).execute(task);
    }
}
