package unnamed;

import android.content.Context;

/**
 * What ClearCacheLambda clears: the repository's cache for one context and path.
 */
public interface CacheRepository {
    void clearCache(Context context, String path);
}
