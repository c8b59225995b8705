/*
 * Runs the block and logs any thrown Exception at error level instead of propagating it.
 */
package unnamed

import com.onesignal.debug.LogLevel
import com.onesignal.debug.internal.logging.Logging as AppLog

suspend fun LaunchOnIoCoroutine(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        AppLog.log(LogLevel.ERROR, "Exception in launchOnIO", e)
    }
}
