package unnamed

import android.content.Context
import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL

/** Whether the page at [url] answers (a HEAD request within 5 s, status below 400). Call off the main thread. */
fun fetchFlag(url: String): Boolean {
    return try {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "HEAD"
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.instanceFollowRedirects = true
            connection.responseCode in 200..399
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        false
    }
}

/** The address of the bundled asset [path] (e.g. "legal/terms-of-use.txt"). */
fun assetPath(context: Context, path: String): Uri = Uri.parse("file:///android_asset/$path")
