/*
 * Gathers item counts and byte sizes from several local stores into one StorageStats value. It
 * reads each source once and returns the results in a fixed order.
 */
package unnamed

import android.content.Context
import com.torlelio.superapp.features.quicksearch.browser.download.data.DownloadDatabase

class StorageStatsCollector(
    private val appContext: Context,
) {
    // Each count falls back to zero (or an empty list) when its source fails
    suspend fun collect(): StorageStats {
        val context = appContext.applicationContext
        // Saved runs are loaded once and reused for the workspace count. A failed load passes an
        // empty list.
        val runs = runCatching { SavedRunStore.loadAll() }.getOrElse { emptyList() }
        val historyItems = runCatching { HistoryDataStore.entries(context).size }.getOrDefault(0)
        val workspaces = SwitchAnimator.countWorkspaces(context, runs)
        // These two sizes and the workspace count are not wrapped in runCatching, so a failure in
        // them propagates out of collect.
        val cacheBytes = WebViewCacheUtils.sizeOf(WebViewCacheUtils.cacheDir(context))
        val outputBytes = WebViewCacheUtils.sizeOf(WebViewCacheUtils.outputDir(context))
        val savedItems = runCatching { SavedItemStore.listItems(context).size }.getOrDefault(0)
        val downloads = runCatching {
            DownloadDatabase.callback.getDownloadDatabase(context).downloadDao().getAll().size
        }.getOrDefault(0)
        // Adds the tabs from both snapshot calls. If either call throws, the whole tab count is 0.
        val tabs = runCatching { TabManager.snapshotTabs(false).size + TabManager.snapshotTabs(true).size }.getOrDefault(0)
        val siteSettings = runCatching { SitePermissionStore.getAll().size }.getOrDefault(0)

        // The arguments are positional, so their order must match the StorageStats constructor.
        return StorageStats(
            historyItems,
            workspaces,
            cacheBytes,
            outputBytes,
            savedItems,
            downloads,
            tabs,
            siteSettings,
        )
    }
}
