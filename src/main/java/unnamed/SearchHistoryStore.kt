/*
 * Keeps recent searches as encoded strings in one string set inside the context's
 * searchHistoryDataStore, encoded and decoded through one shared HistorySerializer. Writers read,
 * modify and write the set inside a DataStore edit block, and readers decode it into a list. Every
 * storage call runs in runCatching, so a failed read yields an empty list and a failed write is
 * only logged.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * Stores recent search history in Preferences DataStore.
 */
object SearchHistoryStore {
    private val SEARCH_QUERIES_KEY = stringSetPreferencesKey("search_queries")
    private val historySerializer = HistorySerializer()

    suspend fun getSearchHistory(context: Context): List<SearchHistoryItem> {
        return runCatching {
            val preferences = context.searchHistoryDataStore.data.first()
            return@runCatching buildRecentQueries(preferences)
        }.getOrElse {
            Log.w("SearchHistoryDataStore", "getSearchHistory: returning empty history after storage read failure", it)
            emptyList()
        }
    }

    fun buildRecentQueries(q: Preferences): List<SearchHistoryItem> {
        val set = q[SEARCH_QUERIES_KEY] ?: emptySet()
        // Drops entries that fail to decode or have blank text and keeps the first item for each
        // case-insensitive text. It then sorts alphabetically ignoring case and keeps 20. For
        // example, {"cat", "Cat", "apple"} gives apple, then whichever cat the set yields first.
        return set
            .asSequence()
            .mapNotNull { historySerializer.decode(it) }
            .filter { it.text.isNotBlank() }
            .distinctBy { it.text.lowercase() }
            .sortedBy { it.text.lowercase() }
            .toList()
            .take(20)
    }

    suspend fun addSearchHistoryItem(
        context: Context,
        item: SearchHistoryItem,
    ) {
        val normalizedItem = item.copy(
            text = item.text.trim(),
        )
        // Items with blank text after trimming, or with a blank targetPayload, are never stored.
        if (normalizedItem.text.isBlank() || normalizedItem.targetPayload.isBlank()) return
        runCatching {
            context.searchHistoryDataStore.edit { preferences ->
                val current = preferences[SEARCH_QUERIES_KEY] ?: emptySet()
                // Adding an identical encoded string again leaves a single copy, and items that
                // share text are merged only when read.
                preferences[SEARCH_QUERIES_KEY] = current + historySerializer.encode(normalizedItem)
            }
        }.onFailure {
            Log.w(
                "SearchHistoryDataStore",
                "addSearchHistoryItem: skipped persistence after storage write failure",
                it
            )
        }
        normalizedItem.targetKey
    }

    suspend fun deleteSearchHistoryItem(
        context: Context,
        item: SearchHistoryItem,
    ) {
        runCatching {
            context.searchHistoryDataStore.edit { preferences ->
                val current = preferences[SEARCH_QUERIES_KEY] ?: emptySet()
                // Matches on full decoded equality, so entries that fail to decode are kept. The
                // item must equal the stored one in every field.
                preferences[SEARCH_QUERIES_KEY] =
                    current.filterNot { historySerializer.decode(it) == item }.toSet()
            }
        }.onFailure {
            Log.w(
                "SearchHistoryDataStore",
                "deleteSearchHistoryItem: skipped persistence after storage write failure",
                it
            )
        }
    }

    suspend fun deleteSearchQuery(
        context: Context,
        query: String,
    ) {
        val normalizedQuery = query.trim()
        runCatching {
            context.searchHistoryDataStore.edit { preferences ->
                val current = preferences[SEARCH_QUERIES_KEY] ?: emptySet()
                // Compares the decoded text exactly, including case, with the trimmed query, so
                // deleting "cat" keeps "Cat".
                preferences[SEARCH_QUERIES_KEY] =
                    current.filterNot { historySerializer.decode(it)?.text == normalizedQuery }.toSet()
            }
        }.onFailure {
            Log.w("SearchHistoryDataStore", "deleteSearchQuery: skipped persistence after storage write failure", it)
        }
    }

    /**
     * Removes the key itself, so later reads fall back to emptySet.
     */
    suspend fun clearAllSearchHistory(context: Context) {
        runCatching {
            context.searchHistoryDataStore.edit { preferences ->
                preferences.remove(SEARCH_QUERIES_KEY)
            }
        }.onFailure {
            Log.w("SearchHistoryDataStore", "clearAllSearchHistory: skipped after storage write failure", it)
        }
    }

}
