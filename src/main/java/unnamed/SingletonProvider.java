/*
 * Caches the first value produced by a wrapped Provider5, so every later get returns that same
 * object. value starts at the UNINITIALIZED sentinel. get uses double-checked locking on the
 * volatile field and creates the value at most once, then drops the wrapped provider. ofProvider
 * is the intended way to build an instance, because it sets the sentinel and avoids wrapping an
 * instance twice.
 */
package unnamed;

public final class SingletonProvider implements Provider5 {
    public volatile Object value;
    public volatile Provider5 provider;
    /**
     * A private sentinel that no provider can return, so even a null result is cached and not
     * recomputed.
     */
    public static final Object UNINITIALIZED = new Object();

    // Double-checked lazy initialization; the wrapped provider is released once the value is cached
    @Override
    public final Object get() {
        Object current = this.value;
        Object uninitialized = UNINITIALIZED;
        if (current == uninitialized) {
            Object created;
            synchronized (this) {
                // Re-read under the lock because another thread may have stored the value after
                // the unlocked check.
                Object latest = this.value;
                if (latest != uninitialized) {
                    return latest;
                }
                created = provider.get();
                // provider.get can re-enter this method on the same thread, since the lock is
                // reentrant, and store a value. A repeat of the same object is accepted, but a
                // different one means a circular dependency.
                Object afterCreate = this.value;
                if (afterCreate != uninitialized && afterCreate != created) {
                    throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                            + afterCreate + " & " + created + ". This is likely due to a circular dependency.");
                }
                this.value = created;
                // Once the value is stored, get no longer reaches the provider, so dropping it
                // frees whatever it references.
                provider = null;
            }
            return created;
        }
        return current;
    }

    public static SingletonProvider ofProvider(Provider5 provider) {
        // Returns an existing instance as is instead of caching a cache.
        if (provider instanceof SingletonProvider) {
            return (SingletonProvider) provider;
        } else {
            SingletonProvider singletonProvider = new SingletonProvider();
            // A fresh instance has value null, which get would return as if it were cached, so the
            // sentinel must be set before use.
            singletonProvider.value = UNINITIALIZED;
            singletonProvider.provider = provider;
            return singletonProvider;
        }
    }
}
