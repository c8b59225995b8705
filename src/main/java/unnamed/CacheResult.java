package unnamed;

/**
 * The app's cache before a clean (CacheHelper.createCacheConfig): the bytes the cache holds and the
 * usable space on its volume. The game booster takes it before it asks the system to clear the
 * cache (GameBoosterHomeFragment.cacheResult).
 */
public final class CacheResult {
    public final long cacheBytes;
    public final long usableSpace;

    public CacheResult(long cacheBytes, long usableSpace) {
        this.cacheBytes = cacheBytes;
        this.usableSpace = usableSpace;
    }
}
