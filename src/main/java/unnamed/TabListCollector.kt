package unnamed

import com.torlelio.superapp.features.quicksearch.fragment.TabListFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The tab grid's collectors (TabListFragmentContinuation):
 * - kind 0: a screenshot update (TabPreviewUpdate) of a tab of the fragment's mode drops the
 *   card's cached bitmap and redraws that card with the new screenshot;
 * - kind 1: a change of the tab list submits copies of the tabs to the adapter, refreshes the
 *   title (tab count) and shows the empty state for no tabs.
 */
class TabListCollector(
    private val fragment: TabListFragment,
    private val kind: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val adapter = fragment.adapter ?: return
        if (kind.toInt() == 0) {
            val update = value as TabPreviewUpdate
            if (update.isIncognito != fragment.isPrivateMode) return
            adapter.bitmapsByTabId.remove(update.tabId)
            val index = adapter.currentList.indexOfFirst { (it as ItemModel).id == update.tabId }
            if (index >= 0) {
                (adapter.currentList[index] as ItemModel).screenshotPath = update.screenshotPath
                adapter.notifyItemChanged(index)
            }
        } else {
            val tabs = TabManager.snapshotTabs(fragment.isPrivateMode).map { it.copy() }
            adapter.submitList(tabs)
            fragment.updateTitle()
            if (tabs.isEmpty()) fragment.showEmptyState()
        }
    }
}
