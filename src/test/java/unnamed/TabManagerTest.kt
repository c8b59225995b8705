package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The browser's tabs: the open tabs and the active one are saved and come back on the next start; private tabs are not saved. */
@RunWith(RobolectricTestRunner::class)
class TabManagerTest {
    @Test
    fun normalTabsAreRestoredAndPrivateOnesAreNot() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // First start (QuickSearchActivity.createTab): nothing saved, so a default tab is seeded; then a tab is opened.
        assertNull(TabManager.openTab(app, false, "quicksearch://start", "New tab", 0, false))
        val tab = ItemModel("https://example.test/", "Example")
        TabManager.addTab(tab)
        TabManager.persistTabs(app)
        TabManager.saveActiveTabId(app, tab.id)
        TabManager.addTab(ItemModel("https://private.test/", "Private", isIncognito = true))

        // Next start: the process's lists are empty again.
        TabManager.clearTabs(app, false)
        TabManager.clearTabs(app, true)
        assertEquals(tab.id, TabManager.openTab(app, false, "quicksearch://start", "New tab", 0, false))
        assertEquals(listOf("quicksearch://start", "https://example.test/"), TabManager.snapshotTabs(false).map { it.url })
        assertNull(TabManager.openTab(app, true, "quicksearch://start", "Private tab", 0, false))
        assertEquals(listOf("quicksearch://start"), TabManager.snapshotTabs(true).map { it.url })
        TabManager.clearTabs(app, false)
        TabManager.clearTabs(app, true)
    }

    @Test
    fun aTabsNewTitleKeepsTheSavedTabs() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val tab = ItemModel("https://example.test/page", "Example")
        TabManager.addTab(tab)
        TabManager.persistTabs(app)
        TabManager.saveActiveTabId(app, tab.id)
        // A preview of the page is captured with its title (PreviewCaptureTask).
        TabManager.updateTab(app, tab.id, false, "${app.cacheDir}/screenshots/${tab.id}.webp", "Example page")

        TabManager.clearTabs(app, false)
        assertEquals(tab.id, TabManager.openTab(app, false, "quicksearch://start", "New tab", 0, false))
        assertEquals(listOf("Example page"), TabManager.snapshotTabs(false).map { it.title })
        TabManager.clearTabs(app, false)
        TabManager.clearStore(app)
    }
}
