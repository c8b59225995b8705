/*
 * Coroutine body for QuickSearchActivity. The kind byte picks the work, and any kind but 0 clears
 * the tab store.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import com.torlelio.superapp.features.quicksearch.QuickSearchActivity

// Suspend tasks run for QuickSearchActivity, selected by kind.
class QuickSearchLambda2(
    val activity: QuickSearchActivity,
    val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The byte is widened to Int, so every value other than 0, negatives included, reaches the
        // else branch.
        when (kind.toInt()) {
            0 -> throw IllegalStateException("moved to QuickSearchLambda2Kinds")
            else -> {
                val applicationContext = activity.applicationContext
                TabManager.clearStore(applicationContext)
            }
        }
        return Unit
    }
}
