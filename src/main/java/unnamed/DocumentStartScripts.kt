package unnamed

import android.content.Context
import java.io.IOException

/**
 * The script each BrowserWebView installs at document start (it sets up the page helpers, such as the
 * WebGPU one the probe looks for), read from the app's assets. needsFallbackInjection says whether it
 * must be injected on page start instead, WebView lacking DOCUMENT_START_SCRIPT.
 */
object DocumentStartScripts {
    const val ASSET = "web/document_start.js"

    @JvmStatic
    @Volatile
    var needsFallbackInjection = false

    /** Null when the app ships no such script. */
    @JvmStatic
    fun load(context: Context): String? = try {
        context.assets.open(ASSET).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }
}
