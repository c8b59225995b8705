/*
 * Runs the wrapped suspend action on the main dispatcher, logging and swallowing any Exception,
 * cancellation included, rather than passing it to the caller.
 */
package unnamed

import com.onesignal.debug.LogLevel
import com.onesignal.debug.internal.logging.Logging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SuspendifyOnMain(private val action: suspend () -> Unit) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            withContext(Dispatchers.Main) {
                action()
            }
        } catch (e: Exception) {
            Logging.log(LogLevel.ERROR, "Exception in suspendifyOnMain", e)
        }
    }
}
