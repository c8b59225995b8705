package unnamed

import android.content.Context
import android.util.Log
import com.torlelio.superapp.features.quicksearch.browser.download.data.DownloadDatabase
import np.NPFog

/**
 * Clears each category whose flag is set in selection, in this fixed order; unselected categories
 * are left untouched.
 */
class BrowsingDataCleaner(
    private val selection: BrowsingDataSelection,
    private val context: Context,
) {

    suspend fun clear() {
        if (selection.history) {
            HistoryDataStore.store(context).editStore { it.clear() }
        }

        if (selection.searches) {
            ItemModel.deleteSearchQuery(context)
        }

        if (selection.cookies) {
            ServiceLocator.clearCookies(context)
        }

        if (selection.cache) {
            for (file in WebViewCacheUtils.cacheDirs(context)) {
                if (file.exists()) {
                    try {
                        file.deleteRecursively()
                    } catch (ignored: Throwable) {
                        // Best effort: a directory that can't be deleted is skipped
                    }
                }
            }
        }

        if (selection.downloads) {
            try {
                // A failure here is only logged, so the later steps still run; failures in other
                // steps are not caught and stop the rest.
                DownloadDatabase.callback.getDownloadDatabase(context).downloadDao().clearAll()
            } catch (t: Throwable) {
                Log.w("BrowsingDataCleaner", "clear: download history not cleared", t)
            }
        }

        if (selection.tabs) {
            // Both normal and private tabs are removed, then a single non-private home tab is
            // added and selected.
            TabManager.clearTabs(context, isIncognito = false)
            TabManager.clearTabs(context, isIncognito = true)
            val homeUrl = HomePage.getUrl(context)
            val title = context.getString(NPFog.d(2091191334))
            TabManager.addDefaultTab(homeUrl, title, false)
            val firstTab = TabManager.snapshotTabs(false).firstOrNull()
            TabManager.removeTabFromStore(context, firstTab?.id)
            TabManager.clearStore(context)
        }

        if (selection.siteSettings) {
            SitePermissionStore.reset()
            SitePrivacyRules.saveList(emptyList(), "security_privacy_whitelist")
            SitePrivacyRules.saveList(emptyList(), "security_privacy_custom_blocklist")
            // Per-site rules are stored as a serialized empty map rather than removed.
            SecurityPreferences.putString(
                "security_privacy_per_site_privacy_rules",
                SitePrivacyRules.json.toJson(emptyMap<String, Any>()),
            )
        }

        // Store which options were chosen
        BrowsingSettings.getInstance()
        // Only these four choices are recorded.
        BrowserPreferences.putBoolean("history_clean", selection.history)
        BrowserPreferences.putBoolean("cookie_clean", selection.cookies)
        BrowserPreferences.putBoolean("cache_clean", selection.cache)
        BrowserPreferences.putBoolean("form_clean", selection.formData)
    }
}
