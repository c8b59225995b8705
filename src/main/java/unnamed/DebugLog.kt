package unnamed

import android.util.Log

/**
 * The browser's debug logging switch: on with `adb shell setprop log.tag.BrowserDebug DEBUG`.
 * Callers check isEnabled() before building debug text.
 */
object DebugLog {
    private const val TAG = "BrowserDebug"

    @JvmStatic
    fun isEnabled(): Boolean = Log.isLoggable(TAG, Log.DEBUG)

    @JvmStatic
    fun logError(message: String) {
        Log.e(TAG, message)
    }
}
