package unnamed

import android.os.SystemClock
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Start-up timing marks of the browser's WebView (first view created, first load requested);
 * on with `adb shell setprop log.tag.WebViewPerf DEBUG`.
 */
object WebViewPerfMarks {
    private const val TAG = "WebViewPerf"

    /** Set by the first BrowserWebView of the process, so only that one records the mark. */
    @JvmField
    val firstCreateLogged = AtomicBoolean(false)

    /** elapsedRealtimeNanos when the process started its UI (0 when not recorded). */
    @JvmField
    var processStartNanos: Long = SystemClock.elapsedRealtimeNanos()

    private val firstLoadLogged = AtomicBoolean(false)

    @JvmStatic
    fun isEnabled(): Boolean = Log.isLoggable(TAG, Log.DEBUG)

    @JvmStatic
    fun onFirstWebViewCreated() {
        if (isEnabled()) Log.d(TAG, "first WebView created")
    }

    /** Records the first URL load of the process. */
    @JvmStatic
    fun markRequested(url: String?) {
        if (isEnabled() && firstLoadLogged.compareAndSet(false, true)) {
            val ms = (SystemClock.elapsedRealtimeNanos() - processStartNanos) / 1e6
            Log.d(TAG, "first load requested after %.1f ms".format(ms))
        }
    }
}
