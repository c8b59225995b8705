package unnamed

import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The history screen's load block (kind 1 from onCreate, kind 2 from reloadHistory): reads the
 * stored history once, keeps the entries whose title or URL contains the search query (all of
 * them while the query is blank) and shows them.
 */
class HistoryLoader(
    private val activity: HistoryActivity,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun run() {
        val query = activity.searchQuery.trim()
        val stored = HistoryDataStore.getHistory(activity)
        val shown = if (query.isEmpty()) stored else stored.filter {
            it.title.contains(query, ignoreCase = true) || it.url.contains(query, ignoreCase = true)
        }
        activity.historyItems = ArrayList(shown)
        activity.refreshViews()
    }
}
