/*
 * Resolves a named flag value from an override, a cached read or a fresh read of its FlagSource,
 * falling back to the default. Once a FlagContext exists and no override is given, main-thread
 * calls see only the cached value. A worker-thread call first re-reads every flag in
 * Flags.allFlags into its cache under LOCK, then reads this flag's source directly. The static
 * LOCK guards cachedValue across all instances.
 */
package unnamed;

import java.util.List;

public final class FlagCache {
    public static final Object LOCK = new Object();
    public final Object instanceLock = new Object();
    public volatile Object cachedValue = null;
    public final String name;
    public final Object defaultValue;
    public final FlagSource source;

    public FlagCache(String str, Object obj, FlagSource flagSource) {
        this.name = str;
        this.defaultValue = obj;
        this.source = flagSource;
    }

    public final Object getValue(Object overrideValue) {
        // Waits for any thread currently holding the instance lock.
        synchronized (this.instanceLock) {
        }
        // A non-null override wins even before any flag context exists.
        if (overrideValue != null) {
            return overrideValue;
        }
        // Without a FlagContext no source is read at all, so the default is returned.
        if (FlagContext.instance == null) {
            return this.defaultValue;
        }
        synchronized (LOCK) {
            // On the main thread only the cache is read; a null cache, e.g. before any worker
            // refresh, yields the default.
            if (AppUtils.isMainThread()) {
                Object obj = this.cachedValue;
                if (obj == null) {
                    return this.defaultValue;
                }
                return obj;
            }
        }
        // Refreshes the cached values of all registered flags.
        try {
            for (FlagCache flagCache : (List<FlagCache>) Flags.allFlags) {
                if (AppUtils.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                // A missing source or an IllegalStateException from read stores null, which later
                // makes main-thread reads fall back to the default.
                Object value = null;
                try {
                    FlagSource flagSource = flagCache.source;
                    if (flagSource != null) {
                        value = flagSource.read();
                    }
                } catch (IllegalStateException unused) {
                }
                synchronized (LOCK) {
                    flagCache.cachedValue = value;
                }
            }
        } catch (SecurityException unused2) {
        }
        // The source is read again rather than taken from the just-refreshed cache; a failed or
        // missing read yields the default.
        FlagSource flagSource2 = this.source;
        if (flagSource2 != null) {
            try {
                return flagSource2.read();
            } catch (IllegalStateException unused3) {
            } catch (SecurityException unused4) {
            }
        }
        return this.defaultValue;
    }
}
