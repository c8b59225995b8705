/*
 * Memoizing provider that uses double-checked locking over two volatile fields, with a private
 * sentinel marking the state before the value is created.
 */
package unnamed;

/**
 * Caches the value of a delegate provider after the first call.
 */
public final class ScopedProvider implements Provider6 {
    /**
     * A unique sentinel is used instead of null, so even a delegate that returns null has its
     * result cached.
     */
    public static final Object UNINITIALIZED;
    public volatile Object instance;
    public volatile Provider6 provider;

    static {
        UNINITIALIZED = new Object();
    }

    /**
     * Wraps provider unless it already is a ScopedProvider.
     */
    public static Provider6 wrap(final Provider6 provider) {
        // Avoids wrapping twice, so wrap(wrap(p)) still calls p at most once.
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        final ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = ScopedProvider.UNINITIALIZED;
        scopedProvider.provider = provider;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        // Fast path: once a value is set, a single volatile read returns it without taking the
        // lock.
        final Object instance = this.instance;
        final Object uninitialized = ScopedProvider.UNINITIALIZED;
        if (instance == uninitialized) {
            synchronized (this) {
                final Object instance2 = this.instance;
                if (instance2 == uninitialized) {
                    final Object created = this.provider.get();
                    // Re-reads instance because the delegate may have called get() on this
                    // provider again on the same thread, and the lock is reentrant, so instance
                    // may already be set. The same object is accepted; a different one throws.
                    final Object instance3 = this.instance;
                    if (instance3 != uninitialized) {
                        if (instance3 != created) {
                            final StringBuilder sb = new StringBuilder("Scoped provider was invoked recursively returning different results: ");
                            sb.append(instance3);
                            sb.append(" & ");
                            sb.append(created);
                            sb.append(". This is likely due to a circular dependency.");
                            throw new IllegalStateException(sb.toString());
                        }
                    }
                    this.instance = created;
                    // Drops the delegate so it can be garbage collected. Later calls see a
                    // non-sentinel instance and never reach the delegate.
                    this.provider = null;
                    return created;
                }
                return instance2;
            }
        }
        return instance;
    }
}
