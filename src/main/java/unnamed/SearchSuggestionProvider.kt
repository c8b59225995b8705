package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Search suggestions from the suggestion host for a query in a language (CoroutineTask5 kind 1:
 * empty on any failure).
 */
object SearchSuggestionProvider {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchSuggestions(query: String, language: String): List<String> = coroutineScope {
        val fetch = SuggestionFetch(query, language) as suspend CoroutineScope.() -> Any?
        fetch(this) as List<String>
    }
}
