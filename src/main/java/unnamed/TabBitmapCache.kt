package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache

/**
 * In-memory cache of decoded tab screenshots, keyed by the screenshot file's absolute path and
 * bounded by size (an eighth of the heap, counted in KiB). Writers evict a path when its file
 * changes or is deleted, so the next read decodes the new file.
 */
object TabBitmapCache {

    private val cache = object : LruCache<String, Bitmap>(
        (Runtime.getRuntime().maxMemory() / 1024 / 8).toInt().coerceAtLeast(1024)
    ) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.allocationByteCount / 1024
    }

    /** The cached bitmap of path, or null when it is not in memory (no disk access). */
    @JvmStatic
    fun loadBitmap(path: String): Bitmap? = cache.get(path)

    /** Decodes path from disk (call off the main thread) and caches it; null if unreadable. */
    @JvmStatic
    fun decode(path: String): Bitmap? {
        cache.get(path)?.let { return it }
        val bitmap = try { BitmapFactory.decodeFile(path) } catch (e: Exception) { null } ?: return null
        cache.put(path, bitmap)
        return bitmap
    }

    @JvmStatic
    fun put(path: String, bitmap: Bitmap) {
        cache.put(path, bitmap)
    }

    @JvmStatic
    fun evict(path: String) {
        cache.remove(path)
    }
}
