/*
 * Clears each category of browser data that the selection flags, one independent block per flag,
 * in a fixed order inside one suspend call. Each block works on its own store: history and
 * settings preferences, WebView storage and cookies, cache directories, the download database, the
 * tab manager and site rules. Cache and download-history errors are caught, while an exception in
 * any other block ends the call before the later steps run. Afterwards four of the flags are saved
 * as booleans, whatever was cleared.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.datastore.preferences.core.edit
import java.io.File
import com.torlelio.superapp.features.quicksearch.browser.download.data.DownloadDatabase
import np.NPFog

class BrowsingDataCleaner(
    private val selection: BrowsingDataSelection,
    private val context: Context,
) {

    suspend fun clear() {
        if (selection.history) {
            // with brings HistoryDataStore into scope so its historyDataStore extension on Context
            // resolves, and clear empties every key in that store.
            with(HistoryDataStore) {
                context.applicationContext.historyDataStore.edit { it.clear() }
            }
        }

        if (selection.searchHistory) {
            SearchHistoryStore.clearAllSearchHistory(context)
        }

        if (selection.cookiesAndSiteData) {
            // Cookies and site data: web storage (local storage, IndexedDB, ...) and all cookies.
            WebStorage.getInstance().deleteAllData()
            val cookies = CookieManager.getInstance()
            // Passing null gives no completion callback, so the removal may still be pending when
            // flush runs.
            cookies.removeAllCookies(null)
            cookies.flush()
        }

        if (selection.cache) {
            for (file in WebViewCacheUtils.getCacheDirs(context) as List<File>) {
                // Checking existence first skips missing directories, and a false result from
                // deleteRecursively is ignored.
                if (file.exists()) {
                    try {
                        file.deleteRecursively()
                    } catch (ignored: Throwable) {
                        // Best effort: a directory that can't be deleted is skipped
                    }
                }
            }
        }

        if (selection.downloadHistory) {
            try {
                DownloadDatabase.callback.getDownloadDatabase(context).downloadDao().clearAll()
            } catch (t: Throwable) {
                // The failure is only logged, so the later categories are still cleared.
                Log.w("BrowsingDataCleaner", "clear: download history not cleared", t)
            }
        }

        if (selection.openTabs) {
            TabManager.clearTabs(context, isIncognito = false)
            TabManager.clearTabs(context, isIncognito = true)
            val homeUrl = HomePage.getUrl(context)
            val title = context.getString(NPFog.d(2091191334))
            // A new non-incognito tab for the home page is added right after both tab lists are
            // emptied.
            TabManager.addDefaultTab(homeUrl, title, false)
            // firstOrNull yields null when no tab exists, and that null id is passed on to
            // removeTabFromStore unchanged.
            val firstTab = TabManager.snapshotTabs(false).firstOrNull()
            TabManager.removeTabFromStore(context, firstTab?.id)
            TabManager.clearStore(context)
        }

        if (selection.siteSettings) {
            SitePermissionStore.resetSitePermissions()
            SitePrivacyRules.saveList(emptyList(), "security_privacy_whitelist")
            SitePrivacyRules.saveList(emptyList(), "security_privacy_custom_blocklist")
            // The per-site rules are kept as JSON text, so an empty map is saved as an empty JSON
            // object.
            DataStorePreferenceManager.putString(
                "security_privacy_per_site_privacy_rules",
                com.google.gson.Gson().toJson(emptyMap<String, Any>()),
            )
        }

        // Store which options were chosen
        // Only these four choices are recorded.
        DataStorePreferenceManager.putBoolean("history_clean", selection.history)
        DataStorePreferenceManager.putBoolean("cookie_clean", selection.cookiesAndSiteData)
        DataStorePreferenceManager.putBoolean("cache_clean", selection.cache)
        // forms is only recorded here, since no block above clears form data.
        DataStorePreferenceManager.putBoolean("form_clean", selection.forms)
    }
}
