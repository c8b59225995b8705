/*
 * Bundles a store, a value factory and a scheduler with a lock and a volatile cached future, which
 * starts as null.
 */
package unnamed;

import java.util.function.Supplier;

public final class LazyValueHolder {
    public final ValueStore store;

    public final Supplier factory;

    public final TaskScheduler scheduler;
    public final Object lock = new Object();
    public volatile ListenableFuture cachedValue = null;

    public LazyValueHolder(ValueStore valueStore, Supplier factory, TaskScheduler taskScheduler) {
        this.store = valueStore;
        this.factory = factory;
        this.scheduler = taskScheduler;
    }
}
