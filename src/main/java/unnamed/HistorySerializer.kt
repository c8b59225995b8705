package unnamed

import android.content.Context
import android.util.Log
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.google.gson.JsonParseException

/** The DataStore file that SearchHistoryStore keeps its "search_queries" set in. */
val Context.searchHistoryDataStore by preferencesDataStore(
    name = "search_history",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
)

/** SearchHistoryItem is a Java class without Kotlin's copy: a copy with another text keeps the rest, timestamp too. */
fun SearchHistoryItem.copy(text: String): SearchHistoryItem = SearchHistoryItem.`copy$default`(this, text, 0L, 16)

/**
 * One stored search-history entry as a string: JSON of the item. Older entries are the plain query
 * text and read back as a web-search history item; blank entries, or JSON without text or payload,
 * read as null.
 */
class HistorySerializer {
    private val gson = Gson()

    fun encode(item: SearchHistoryItem): String = gson.toJson(item)

    fun decode(raw: String): SearchHistoryItem? {
        val queryText = raw.trim()
        if (queryText.isBlank()) return null
        if (!queryText.startsWith("{")) {
            return SearchHistoryItem(queryText, SuggestionType.HISTORY, TargetType.WEB_SEARCH, queryText, 0L)
        }
        return try {
            val parsed = gson.fromJson(queryText, SearchHistoryItem::class.java)
            if (parsed == null || parsed.text.isNullOrBlank() || parsed.targetPayload.isNullOrBlank()) null else parsed
        } catch (e: JsonParseException) {
            Log.w("SearchHistoryDataStore", "parseHistoryItem: invalid history entry", e)
            SearchHistoryItem(queryText, SuggestionType.HISTORY, TargetType.WEB_SEARCH, queryText, 0L)
        }
    }
}
