package unnamed;

/**
 * The listener a CombinedFutureAggregator adds to its own combined future (kind 12): once that
 * future is done, it drops the input futures and the collected values.
 */
public final class ListenerTask implements Runnable {
    public final Object target;
    public final byte kind;

    public ListenerTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CombinedFutureAggregator aggregator = (CombinedFutureAggregator) this.target;
        aggregator.values = null;
        aggregator.futures = null;
    }
}
