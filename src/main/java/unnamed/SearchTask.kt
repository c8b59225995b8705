package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The search field's suggestion lookup for one typed query (EditTextWatcher kind 1 launches it on
 * the controller's scope and keeps its job, so the next keystroke cancels it): the ranked
 * suggestions of [query] (history matches only when [includeHistory], the history setting the
 * watcher was given), shown in the controller's suggestion list.
 */
class SearchTask(
    private val controller: ProcessingController,
    private val query: String,
    private val includeHistory: Boolean,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val suggestions = controller.collectSuggestions(query, includeHistory)
        controller.suggestionAdapter?.submitList(suggestions)
    }
}
