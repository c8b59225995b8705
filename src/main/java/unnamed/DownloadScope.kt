package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * Holds a private [CoroutineScope] derived from [AdPresenter], but with its
 * own [Job], so that [close] only cancels the coroutines started here.
 */
class DownloadScope(
    ads: AdPresenter,
    context: String
) : AutoCloseable {

    // Runs on the presenter's dispatcher with a child job of the presenter's job
    val scope: CoroutineScope = CoroutineScope(
        (ads.downloadScope as AppHolder).dispatcher + Job(ads.baseScope as Job)
    )

    // Fetches that are still waiting for a result
    val pending = CopyOnWriteArrayList<CompletableDeferred<Boolean>>()

    init {
        scope.launch(block = DownloadScopeTask(ads, context, this, null, 6))
    }

    override fun close() {
        scope.cancel(null)
    }

    /**
     * Registers a pending fetch and suspends until it completes, [job] finishes
     * or [timeout] runs out, then unregisters it.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun awaitResult(timeout: Duration, job: Job): Boolean {
        // Registered before the select starts, so whoever completes pending fetches can find this
        // one while it waits.
        val deferred = CompletableDeferred<Boolean>()
        pending.add(deferred)
        try {
            return select<Boolean> {
                deferred.onAwait { it }
                // Finishing or cancelling the job ends the wait with false, not with the fetch's
                // result.
                job.onJoin { false }
                onTimeout(timeout) { false }
            }
        } finally {
            // Removed after any outcome, so the list keeps only fetches still waiting.
            pending.remove(deferred)
        }
    }
}
