package unnamed

import android.content.Context
import android.util.Log
import com.torlelio.superapp.features.devicecare.fragment.DeviceCareHomeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Device Care's scan (DeviceCareHomeFragment.startScan): runs the health providers off the main
 * thread and hands the score to the home screen (MultiTaskContinuation kind 6) on the main thread.
 * A provider failing with a recoverable error only marks the scan partial; any other failure
 * leaves no score, which the home screen shows as such.
 */
class ScanTask(
    private val fragment: DeviceCareHomeFragment,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val score = withContext(Dispatchers.IO) {
            val unavailable = LinkedHashSet<String>()
            try {
                val deductions = HealthScoreManager.computeScore(context, unavailable)
                HealthScore(100 - deductions.sumOf { it.toInt() }, unavailable)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("DeviceCareScan", "scan failed", e)
                null
            }
        }
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, HealthScoreTask(fragment, score) as suspend CoroutineScope.() -> Any?)
    }
}
