package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean

/**
 * This app's licence registration with the companion plus app's licence service. That service
 * can't be had here and refuses every registration (as PlusAppChecker.verify refuses every token),
 * so the app is never registered and scheduleRegistrationRetry gives up after its attempts.
 */
object LicenseModule {
    /** Set while a registration (with its retries) is under way, so no second one starts. */
    @JvmField
    val inProgress = AtomicBoolean(false)

    /** Whether the licence service has registered this app: never here. */
    @JvmStatic
    fun isRegistered(context: Context): Boolean = false
}
