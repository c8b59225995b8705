package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a download-database write off the main thread. Failures reach the caller, which logs them.
 */
object DatabaseGuard {
    @JvmStatic
    suspend fun <T> runGuarded(context: Context, block: suspend () -> T): T =
        withContext(Dispatchers.IO) { block() }
}
