package unnamed;

import android.util.LruCache;

/**
 * The built element-hiding CSS per host|mode|level|genericLimit|snapshot version ("" = no styles for that key). The
 * size (256 entries) is a guess: no caller shows it. Callers lock the cache itself around each read and write.
 */
public final class CosmeticCache {
    public static final LruCache cache = new LruCache(256);

    private CosmeticCache() {
    }
}
