package unnamed

import com.onesignal.debug.LogLevel
import com.onesignal.debug.internal.logging.Logging as Logger4

// suspendifyWithCompletion coroutine
// Runs a suspend block then calls a completion action
class SuspendifyCoroutine(
    private val block: suspend () -> Unit,
    private val completion: (() -> Unit)?
) {
    /**
     * Completion runs only if the block returns normally. Exceptions from either are logged and
     * not rethrown.
     */
    suspend fun run() {
        try {
            // Run the suspend block
            block()

            // Call completion
            completion?.invoke()
        } catch (e: Exception) {
            Logger4.log(LogLevel.ERROR, "Exception in suspendifyWithCompletion", e)
        }
    }
}
