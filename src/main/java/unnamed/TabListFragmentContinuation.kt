package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlelio.superapp.features.quicksearch.fragment.TabListFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The tab grid's two observers, each collecting while the view is at least STARTED (collection
 * restarts whenever the view lifecycle comes back):
 * - kind 1: screenshot updates (TabManager.onTabsChanged) redraw the matching card;
 * - any other kind (3): changes of the tab list of the fragment's mode are submitted to the
 *   adapter, with the title (tab count) refreshed and the empty state shown for no tabs.
 */
internal class TabListFragmentContinuation(
    private val fragment: TabListFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The view lifecycle is used, not the fragment's own, so collection follows the view's
        // lifetime. It is read when this block starts.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            if (kind.toInt() == 1) {
                TabManager.onTabsChanged.collect { onPreviewUpdated(it) }
            } else {
                val tabs = if (fragment.isPrivateMode) TabManager.privateTabsState else TabManager.normalTabsState
                tabs.collect { onTabsChanged() }
            }
        }
    }

    private fun onPreviewUpdated(update: TabPreviewUpdate) {
        // Updates of the other mode's tabs are not shown here.
        if (update.isIncognito != fragment.isPrivateMode) return
        val adapter = fragment.adapter ?: return
        // The cached bitmap is dropped so the card loads the new screenshot.
        adapter.bitmapsByTabId.remove(update.tabId)
        val index = adapter.currentList.indexOfFirst { (it as ItemModel).id == update.tabId }
        if (index >= 0) {
            (adapter.currentList[index] as ItemModel).screenshotPath = update.screenshotPath
            adapter.notifyItemChanged(index)
        }
    }

    private fun onTabsChanged() {
        val adapter = fragment.adapter ?: return
        // The adapter gets copies, so later changes to the stored tabs do not alter the shown
        // items before the next submit.
        val tabs = TabManager.snapshotTabs(fragment.isPrivateMode).map { it.copy() }
        adapter.submitList(tabs)
        fragment.updateTitle()
        if (tabs.isEmpty()) fragment.showEmptyState()
    }
}
