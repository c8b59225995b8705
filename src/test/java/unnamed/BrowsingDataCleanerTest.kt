package unnamed

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Clear browsing data removes the kinds picked on its screen (AppCoroutineTask kind 23) and keeps the rest. */
@RunWith(RobolectricTestRunner::class)
class BrowsingDataCleanerTest {
    private fun picked(history: Boolean, siteSettings: Boolean) =
        BrowsingDataSelection(history, false, false, false, false, false, false, siteSettings)

    @Test
    fun clearsOnlyThePickedKinds() = runBlocking {
        val context = RuntimeEnvironment.getApplication() as Context
        HistoryDataStore.addOrUpdateHistoryItem(context, HistoryItem("http://127.0.0.1/a", "A"))
        SitePermissionStore.setSitePermission("https://shop.example", SitePermission.LOCATION, SiteSetting.BLOCK)

        BrowsingDataCleaner(picked(history = true, siteSettings = false), context).clear()
        assertEquals(emptyList<HistoryItem>(), HistoryDataStore.getHistory(context))
        assertTrue(SitePermissionStore.getNonDefaultPermissions().containsKey("shop.example"))

        BrowsingDataCleaner(picked(history = false, siteSettings = true), context).clear()
        assertFalse(SitePermissionStore.getNonDefaultPermissions().containsKey("shop.example"))
    }
}
