/*
 * Responds to trim-memory signals by shrinking one of three caches, chosen by the mode byte.
 * Higher severities trim harder, and lower ones leave the cache as it is.
 */
package unnamed;

import android.util.LruCache;

public final class MemoryTrimCallback implements TrimMemoryListener
{
    public final byte mode;
    
    public MemoryTrimCallback(final byte mode) {
        this.mode = mode;
    }
    
    @Override
    public final void onTrimMemory(final Severity severity) {
        final byte mode = this.mode;
        switch (mode) {
            case 0: {
                // Severities are compared by enum order. HIGH or above empties ResourceCache,
                // MODERATE up to just below HIGH trims it to 16 in the LruCache's size units, and
                // anything lower does nothing.
                if (severity.compareTo(Severity.HIGH) >= 0) {
                    final LruCache cache = ResourceCache.cache;
                    synchronized (cache) {
                        cache.evictAll();
                    }
                }
                else if (severity.compareTo(Severity.MODERATE) >= 0) {
                    final LruCache cache = ResourceCache.cache;
                    synchronized (cache) {
                        cache.trimToSize(16);
                    }
                }
                return;
            }
            case 1: {
                // CRITICAL clears TabBitmapCache, HIGH trims it to 2048, and MODERATE trims it to
                // 4096. Lower severities leave it alone.
                if (severity.compareTo(Severity.CRITICAL) >= 0) {
                    TabBitmapCache.trimToSize(0);
                }
                else if (severity.compareTo(Severity.HIGH) >= 0) {
                    TabBitmapCache.trimToSize(2048);
                }
                else if (severity.compareTo(Severity.MODERATE) >= 0) {
                    TabBitmapCache.trimToSize(4096);
                }
                return;
            }
            default: {
                // Every other mode reacts only at HIGH or above, by calling GlobalCaches.clearAll.
                if (severity.compareTo(Severity.HIGH) >= 0) {
                    GlobalCaches.clearAll();
                }
                return;
            }
        }
    }
}
