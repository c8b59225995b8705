package unnamed

import com.torlelio.superapp.app.settings.ClearBrowsingDataAdvancedActivity
import com.torlelio.superapp.features.quicksearch.browser.download.data.DownloadDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** How much of each kind of browsing data is stored, for the clear-browsing-data labels. */
data class BrowsingDataCounts(
    val historyCount: Int,
    val cookieCount: Int,
    val cookieBytes: Long,
    val cacheBytes: Long,
    val searchCount: Int,
    val downloadCount: Int,
    val tabCount: Int,
    val siteCount: Int,
)

/**
 * Counts the stored browsing data (run off the main thread): history entries, the cookies of the
 * sites with stored data and the size of the site storage, the WebView caches, saved searches,
 * downloads, open tabs and the sites with data or permissions.
 */
class BrowsingDataCounter(
    val activity: ClearBrowsingDataAdvancedActivity,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> BrowsingDataCounts {

    override suspend fun invoke(scope: CoroutineScope): BrowsingDataCounts {
        val context = activity.applicationContext
        val sites = SitePermissionRepository.shared.loadAllSites()
        val downloads = DownloadDatabase.callback.getDownloadDatabase(context).downloadDao().observeDownloads().first()
        return BrowsingDataCounts(
            historyCount = HistoryDataStore.getHistory(context).size,
            cookieCount = sites.sumOf { it.cookieCount },
            cookieBytes = WebViewCacheUtils.totalSize(WebViewCacheUtils.getStorageDirs(context)),
            cacheBytes = WebViewCacheUtils.totalSize(WebViewCacheUtils.getCacheDirs(context)),
            searchCount = SearchHistoryStore.getSearchHistory(context).size,
            downloadCount = downloads.size,
            tabCount = TabManager.snapshotTabs(false).size,
            siteCount = sites.size,
        )
    }
}
