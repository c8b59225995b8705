package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Trace
import java.io.File
import java.io.FileOutputStream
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
        // The whole lookup and download run under the lock, so a second caller waits for the first
        // instead of fetching the same icon again.
        mutex.withLock {
            Trace.beginSection("QuickSearchTabs.loadFavicon")
            try {
                val file = faviconFile(context, url) ?: return null
                if (file.exists()) return file
                // Only the download and the write move to the IO dispatcher; the lock stays held
                // while they run.
                return withContext(Dispatchers.IO) {
                    // FaviconFetcher mode 0 tries /favicon.ico, the page's icon link, then the
                    // favicon service; a null bitmap (failed download) gives a null result.
                    val bitmap = FaviconFetcher(url, context, null).invokeSuspend(Unit) as Bitmap?
                    bitmap?.let { saveFavicon(file, it) }
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /** The icon file of url's host in filesDir; null for an unparseable URL or one without a host. */
    private fun faviconFile(context: Context, url: String): File? {
        val host = try { Uri.parse(url)?.host } catch (e: Exception) { null } ?: return null
        // Characters other than letters, digits, dot and hyphen become underscores, e.g.
        // "bücher.de" becomes "b_cher.de".
        val sanitizedHost = Pattern.compile("[^a-zA-Z0-9.-]").matcher(host).replaceAll("_")
        return File(context.filesDir, "${sanitizedHost}.webp")
    }

    /** Writes bitmap as WebP; a failed write deletes the partial file and gives null. */
    private fun saveFavicon(file: File, bitmap: Bitmap): File? {
        return try {
            val format = if (Build.VERSION.SDK_INT >= 30) Bitmap.CompressFormat.WEBP_LOSSLESS else @Suppress("DEPRECATION") Bitmap.CompressFormat.WEBP
            val written = FileOutputStream(file).use { bitmap.compress(format, 100, it) }
            if (written) file else { file.delete(); null }
        } catch (e: Exception) {
            file.delete()
            null
        }
    }
}
