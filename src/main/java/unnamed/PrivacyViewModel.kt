package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state of one browser surface: a tab (BrowserTabFragment), the quick search activity and its
 * tab list, a custom tab or a web app. The views read and write these flows; initTab and refresh
 * fill them from TabManager.
 */
class PrivacyViewModel : ViewModel() {
    /** The tab this surface shows. */
    @JvmField val tabId = MutableStateFlow<String?>(null)
    /** The tab selected in the tab list and the toolbar. */
    @JvmField val activeTabId = MutableStateFlow<String?>(null)
    @JvmField val currentUrl = MutableStateFlow<String?>(null)
    @JvmField val pageTitle = MutableStateFlow<String?>(null)
    @JvmField val isIncognito = MutableStateFlow(false)
    @JvmField val tabCount = MutableStateFlow(0)
    @JvmField val progress = MutableStateFlow(0)
    @JvmField val canGoBackState = MutableStateFlow(false)
    @JvmField val canGoForwardState = MutableStateFlow(false)
    /** Whether content blocking has blocked something on the current page. */
    @JvmField val blockedState = MutableStateFlow(false)
    @JvmField val selectedIndex = MutableStateFlow(0)
    @JvmField val _pullToRefreshSupported = MutableStateFlow(false)

    /** Binds this surface to a tab: its id, and the URL, title and mode TabManager keeps for it. */
    fun initTab(id: String?) {
        tabId.value = id
        if (id == null) return
        activeTabId.value = id
        val tab = TabManager.findTab(id, false) ?: TabManager.findTab(id, true) ?: return
        currentUrl.value = tab.url
        pageTitle.value = tab.title
        isIncognito.value = tab.isIncognito
        refresh()
    }

    fun setActiveTabId(id: String?) {
        activeTabId.value = id
    }

    fun loadUrl(url: String) {
        currentUrl.value = url
    }

    fun updateProgress(value: Int) {
        progress.value = value
    }

    /** Re-reads the tab count of the current mode. */
    fun refresh() {
        tabCount.value = TabManager.snapshotTabs(isIncognito.value).size
    }
}
