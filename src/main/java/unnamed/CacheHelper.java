/*
 * Estimates how much cache storage the app uses and pairs that with the free space left on the
 * cache volume. computeCacheSize walks the internal, code and (when present) external cache
 * directories through sizeOf, asks StorageManager for its cache size figure, and keeps the larger
 * of the two. createCacheConfig wraps that total and getUsableSpace of the cache directory in a
 * CacheResult.
 */
package unnamed;

import android.content.Context;
import android.os.storage.StorageManager;

import java.io.File;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

public abstract class CacheHelper {
    public static CacheResult createCacheConfig(Context context) {
        return new CacheResult(CacheHelper.computeCacheSize(context), context.getCacheDir().getUsableSpace());
    }

    /**
     * Recursively sums file lengths. A missing path, a directory whose listFiles returns null, or
     * a negative length counts as 0, so a directory holding files of 10 and 20 bytes and an empty
     * subdirectory gives 30.
     */
    public static long sizeOf(File file) {
        if(file.exists()) {
            if(file.isDirectory()) {
                File[] children = file.listFiles();
                if(children != null) {
                    long size = 0;
                    for(File child : children ) {
                        size += sizeOf(child);
                    }
                    return size;
                }
            } else {
                long length = file.length();
                if (length >= 0L) {
                    return length;
                }
            }
        }
        return 0;
        
    }

    public static long computeCacheSize(Context context) {
        List directories = CollectionsKt.createListBuilder();
        Context app = context.getApplicationContext();

        File cacheDir = app.getCacheDir();
        directories.add(cacheDir);

        File codeCacheDir = app.getCodeCacheDir();
        directories.add(codeCacheDir);

        // getExternalCacheDir returns null when shared storage is unavailable, so that directory
        // is skipped rather than passed to sizeOf.
        File externalCacheDir = app.getExternalCacheDir();
        if(externalCacheDir != null) {
            directories.add(externalCacheDir);
        }
        long size = 0;
        for(Object dir : CollectionsKt.build(directories)) {
             size += sizeOf((File) dir);
        }
        Object obj;
        // Any Throwable from the StorageManager lookup is kept as a FailureResult3, then replaced
        // by 0, so the walked sum alone decides the result.
        try {
            StorageManager storageManager = (StorageManager) app.getSystemService(StorageManager.class);
            UUID uuid = storageManager.getUuidForPath(app.getCacheDir());
            obj = storageManager.getCacheSizeBytes(uuid);
        }
        catch (Throwable throwable) {
            obj = new FailureResult3(throwable);
        }

        if(obj instanceof FailureResult3) {
            obj = (long)0;
        }

        // Takes the larger figure rather than adding them: 5,000,000 reported and 4,200,000 walked
        // gives 5,000,000, and the outer max keeps the result at least 0.
        return  Math.max(0L, Math.max(((long)obj), size));
    }
}
