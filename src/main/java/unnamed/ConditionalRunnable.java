/*
 * Runs a delegate only when the registry holds an entry under the key and that entry matches the
 * stored state byte. Otherwise, or when the delegate is null, run does nothing.
 */
package unnamed;

public final class ConditionalRunnable implements Runnable {
    public final CacheStore registry;
    public final String key;
    public final byte state;
    public final Runnable delegate;

    public ConditionalRunnable(CacheStore cacheStore, String str, int i, Runnable runnable) {
        this.registry = cacheStore;
        this.key = str;
        // The int is narrowed to a byte, so only its low 8 bits reach matches.
        this.state = (byte) i;
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        TypedEntry typedEntry = (TypedEntry) this.registry.entries.get(this.key);
        Runnable runnable = this.delegate;
        if (typedEntry != null) {
            if (typedEntry.matches(this.state)) {
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
        }
    }
}
