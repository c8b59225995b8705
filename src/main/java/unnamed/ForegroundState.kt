package unnamed

import android.os.SystemClock

/** When an activity of the app last came to the foreground (BaseActivity.onResume). */
object ForegroundState {
    @Volatile
    @JvmStatic
    var lastResumedAt: Long = 0L
        private set

    @JvmStatic
    fun markResumed() {
        lastResumedAt = SystemClock.elapsedRealtime()
    }
}
