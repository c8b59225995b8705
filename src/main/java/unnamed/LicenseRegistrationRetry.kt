package unnamed

import android.util.Log
import com.torlelio.superapp.app.BaseApplication
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

// Retries registration up to maxAttempts times, waiting 2s before each attempt and
// stopping early once registration succeeds. inProgress is cleared on every exit path
// so later callers can try again.
suspend fun scheduleRegistrationRetry(application: BaseApplication) {
    try {
        val maxAttempts = 3
        val backoffMs = 2_000L
        for (attempt in 0 until maxAttempts) {
            // The delay also precedes the first check, so success is seen after 2s at the earliest
            // and the loop gives up after about 6s.
            delay(backoffMs.toDuration(DurationUnit.MILLISECONDS))
            if (LicenseModule.isRegistered(application)) return
            // Logs a 1-based attempt count: 1, 2, 3.
            Log.w("LicenseModule", "scheduleRegistrationRetry: attempt=${attempt + 1} failed")
        }
    } finally {
        LicenseModule.inProgress.set(false)
    }
}
