package unnamed

import android.content.Context
import java.util.Locale

/**
 * Orders the quick search's suggestions for the query: the app's own entries come as suggestions of
 * their title; entries whose text starts with the query come before the others, each group keeping
 * the given order.
 */
object SuggestionRanker {
    fun rank(query: String, items: List<Any>, context: Context, locale: Locale): List<SearchSuggestion> {
        val q = ProcessingController.normalizeQuery(query, locale)
        val suggestions = items.mapNotNull {
            when (it) {
                is SearchSuggestion -> it
                is SettingsItem -> SearchSuggestion(it.title, SuggestionType.APPLICATION)
                else -> null
            }
        }
        return suggestions.sortedBy { if (ProcessingController.normalizeQuery(it.text, locale).startsWith(q)) 0 else 1 }
    }
}

/**
 * loadSuggestions' lists take the app's own entries as suggestions of their title (the same form
 * SuggestionRanker gives them).
 */
fun MutableList<SearchSuggestion>.addAll(items: List<SettingsItem>) {
    items.forEach { add(SearchSuggestion(it.title, SuggestionType.APPLICATION)) }
}
