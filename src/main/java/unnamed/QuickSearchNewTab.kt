/*
 * Opens a new tab or removes the query from the tab store, chosen by mode. The tab's URL is the
 * trimmed query, or the home page URL when query is null, and a string resource replaces it when
 * blank or about:blank. Its title is a string picked by private mode. When the tab snapshot
 * already holds 30 tabs on low-RAM devices, or 100 otherwise, nothing is added and a warning is
 * logged.
 */
package unnamed

import android.util.Log
import com.torlelio.superapp.R
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import np.NPFog

class QuickSearchNewTab(
    private val activity: QuickSearchActivity,
    private val query: String?,
    private val mode: Byte
) {
    suspend fun run() {
        // Mode 0 adds a tab; every other value removes the query.
        if (mode.toInt() == 0) addNewTab() else removeQuery()
    }

    private suspend fun addNewTab() {
        val url = StringUtils.trim(query ?: HomePage.url(activity)).toString()
        val safeUrl = if (StringUtils.isBlank(url) || url.equals("about:blank", ignoreCase = true))
            activity.getString(NPFog.d(2091190359)) else url
        val appName = activity.getString(
            if (activity.isPrivateMode) NPFog.d(2091191341) else R.string.action_normal_tab
        )
        val tabs = TabManager.snapshotTabs(activity.isPrivateMode)
        val limit = if (FontCompat.isLowRamDevice(activity)) 30 else 100

        if (tabs.size < limit) {
            val newTab = ItemModel(
                url = safeUrl,
                title = appName,
                isIncognito = activity.isPrivateMode
            )
            TabManager.addTab(newTab)
            activity.selectTab(newTab.id, true)
            if (!activity.isPrivateMode)
                TabManager.clearStore(activity.applicationContext)
        } else {
            Log.w("QuickSearchActivity", "addNewTab: tab limit reached count=${tabs.size}")
        }
    }

    private suspend fun removeQuery() {
        TabManager.removeTabFromStore(activity.applicationContext, query)
    }
}
