package unnamed

import com.torlelio.superapp.features.quicksearch.QuickSearchActivity

/**
 * The quick search screen's tab reset on the application scope (QuickSearchActivity): the body R8
 * merged into SetupSuspendLambda as its kind 9, split out (same body) so the screen does not reach
 * the ads and runtime bodies merged beside it. The stored tabs are cleared and the removal is
 * written to the store.
 */
class TabStoreReset(private val activity: QuickSearchActivity) : suspend (Any?) -> Unit {

    override suspend fun invoke(argument: Any?) {
        val appContext = activity.applicationContext
        TabManager.clearStore(appContext)
        TabManager.removeTabFromStore(appContext, null)
    }
}
