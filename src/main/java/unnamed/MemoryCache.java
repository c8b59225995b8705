package unnamed;

/**
 * The store behind Glide's ModelCache (TaggedWrapper kind 5, 500 entries; TimeoutUrlLoader's
 * HttpGlideUrlLoader keeps one GlideUrl per model key in it): Glide's size-bounded LRU cache, served
 * as com.bumptech.glide.util.LruCache.
 */
public final class MemoryCache extends com.bumptech.glide.util.LruCache<Object, Object> {
    public MemoryCache(long size) {
        super(size);
    }
}
