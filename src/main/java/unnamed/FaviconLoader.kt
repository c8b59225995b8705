/*
 * Caches site icons as WebP files in the app's files directory, keyed by the URL host with every
 * character outside letters, digits, dots and hyphens turned into an underscore. loadFavicon holds
 * the caller's mutex for the whole lookup. It checks findFavicon first, and only on a miss runs
 * FaviconFetcher on the IO dispatcher and stores the bitmap through writeFavicon, which re-reads
 * the file with findFavicon. Both helpers build the file name the same way, so changing one
 * pattern without the other breaks lookups.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object FaviconLoader {

    /**
     * Returns the stored favicon file for [url], fetching the icon on a cache miss.
     * Callers are serialized by [mutex].
     */
    suspend fun loadFavicon(mutex: Mutex, context: Context, url: String): File? {
        mutex.withLock {
            val tracing = PerfTrace.isEnabled()
            if (tracing) SystemClock.elapsedRealtimeNanos()
            try {
                var result = findFavicon(context, url)

                if (result == null) {
                    val bitmap: Bitmap? = withContext(Dispatchers.IO) {
                        FaviconFetcher(url, context, null).invokeSuspend(Unit) as Bitmap?
                    }
                    result = bitmap?.let { withContext(Dispatchers.IO) { writeFavicon(context, url, it) } }
                }

                return result
            } finally {
                // Ending the section in finally closes it whether the lookup returns or throws.
                if (tracing) PerfTrace.endSection("QuickSearchTabs.loadFavicon")
            }
        }
    }

    private fun writeFavicon(context: Context, url: String, bitmap: Bitmap): File? {
        val host = try { Uri.parse(url)?.host } catch (e: Exception) { null } ?: return null
        val sanitizedHost = Pattern.compile("[^a-zA-Z0-9.-]").matcher(host).replaceAll("_")
        val file = File(context.filesDir, "${sanitizedHost}.webp")
        // Any existing file for the host is overwritten at WebP quality 100.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.WEBP, 100, it) }
        return findFavicon(context, url)
    }

    private fun findFavicon(context: Context, url: String): File? {
        var candidate: File? = null
        // An unparsable URL or one without a host yields null, so the lookup reports a miss.
        val host = try { Uri.parse(url)?.host } catch (e: Exception) { null }
        if (host != null) {
            val sanitizedHost = Pattern.compile("[^a-zA-Z0-9.-]").matcher(host).replaceAll("_")
            val file = File(context.filesDir, "${sanitizedHost}.webp")
            if (file.exists()) {
                candidate = file
            }
        }
        return candidate
    }
}
