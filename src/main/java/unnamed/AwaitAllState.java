/*
 * Holds shared state for waiting on a whole array of DeferredTaskRunner results, with a countdown
 * of unfinished ones that callers change atomically through notCompletedCountUpdater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAllState {
    // Looks up the volatile counter below by its field name.
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(AwaitAllState.class, "notCompletedCount$volatile");

    public final DeferredTaskRunner[] deferreds;
    private volatile int notCompletedCount$volatile;

    public AwaitAllState(DeferredTaskRunner[] deferredCoroutineArr) {
        this.deferreds = deferredCoroutineArr;
        // The countdown starts at the array length, so an empty array starts at zero.
        this.notCompletedCount$volatile = deferredCoroutineArr.length;
    }
}
