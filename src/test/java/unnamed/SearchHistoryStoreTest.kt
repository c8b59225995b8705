package unnamed

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Recent searches: a query is stored trimmed, and deleting the query removes it. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryStoreTest {
    @Test
    fun queryIsStoredTrimmedAndDeletedByText() = runBlocking {
        val context = RuntimeEnvironment.getApplication() as Context
        SearchHistoryStore.addSearchHistoryItem(context, SearchHistoryItem("  kotlin  ", SuggestionType.HISTORY, TargetType.WEB_SEARCH, "kotlin"))
        assertEquals(listOf("kotlin"), SearchHistoryStore.getSearchHistory(context).map { it.text })
        SearchHistoryStore.deleteSearchQuery(context, "kotlin")
        assertEquals(emptyList<SearchHistoryItem>(), SearchHistoryStore.getSearchHistory(context))
    }
}
