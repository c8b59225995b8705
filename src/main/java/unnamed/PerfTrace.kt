package unnamed

import android.util.Log

/**
 * Debug-only timing marks of the browser's slow loads (bookmarks, device-care score, ...).
 * Enabled with `adb shell setprop log.tag.PerfTrace DEBUG`; otherwise every call is a no-op
 * check, as in release builds.
 */
object PerfTrace {
    private const val TAG = "PerfTrace"

    @JvmStatic
    fun isEnabled(): Boolean = Log.isLoggable(TAG, Log.DEBUG)

    /** Marks the end of the named section (logged when enabled). */
    @JvmStatic
    fun endSection(name: String) {
        if (isEnabled()) Log.d(TAG, "end $name")
    }
}
