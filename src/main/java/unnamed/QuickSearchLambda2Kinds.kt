package unnamed
import kotlinx.coroutines.CoroutineScope

import com.torlelio.superapp.features.quicksearch.QuickSearchActivity

/*
 * OUT OF THE BUILD (not in compile-list.txt). QuickSearchLambda2's kind 0, moved here unchanged: nothing in the tree
 * (compiled or not) builds QuickSearchLambda2, and PrivacyViewModel's state has no onToggle (the toggle it switches is
 * said nowhere). QuickSearchLambda2 throws "moved to QuickSearchLambda2Kinds" for kind 0 and keeps its else (clears
 * the tab store).
 */
class QuickSearchLambda2Kinds(
    val activity: QuickSearchActivity,
    val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            0 -> {
                // Kind 0 switches the toggle off. Every other kind clears the tab store.
                activity.viewModel.state.onToggle.invoke(false)
            }
        }
        return Unit
    }
}
