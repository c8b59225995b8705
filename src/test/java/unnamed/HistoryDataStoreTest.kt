package unnamed

import org.robolectric.RuntimeEnvironment
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The browser history store: a page is kept once per URL, and deleting it removes only that page. */
@RunWith(RobolectricTestRunner::class)
class HistoryDataStoreTest {
    @Test
    fun visitReplacesSameUrlAndDeleteRemovesOnlyThatPage() = runBlocking {
        val context = RuntimeEnvironment.getApplication() as Context
        HistoryDataStore.addOrUpdateHistoryItem(context, HistoryItem("http://127.0.0.1/a", "A"))
        HistoryDataStore.addOrUpdateHistoryItem(context, HistoryItem("http://127.0.0.1/a", "A again"))
        HistoryDataStore.addOrUpdateHistoryItem(context, HistoryItem("http://127.0.0.1/b", "B"))
        assertEquals(setOf("A again", "B"), HistoryDataStore.getHistory(context).map { it.title }.toSet())
        HistoryDataStore.deleteHistoryItem(context, HistoryItem("http://127.0.0.1/a", "A again"))
        assertEquals(listOf(HistoryItem("http://127.0.0.1/b", "B")), HistoryDataStore.getHistory(context))
    }
}
