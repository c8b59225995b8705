package unnamed;

/**
 * The runtime's work queue as counts (ScoreSource.queue): work now active and earlier actions waiting to be retried.
 * Written from StatusBuilder, its one reader.
 */
public final class QueueCounts {
    public final int activeWork;
    public final int pendingRetries;

    public QueueCounts(int activeWork, int pendingRetries) {
        this.activeWork = activeWork;
        this.pendingRetries = pendingRetries;
    }
}
