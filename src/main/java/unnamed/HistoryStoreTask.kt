package unnamed

import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The history screen's store write run on the IO dispatcher (kind 1: delete the entry). */
class HistoryStoreTask(
    private val activity: HistoryActivity,
    private val item: HistoryItem,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HistoryDataStore.deleteHistoryItem(activity, item)
    }
}
