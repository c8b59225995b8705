package unnamed

/** One row of the search suggestions: its text, its source, and the history entry it stands for. */
data class SearchSuggestion(
    val text: String,
    val source: SuggestionType,
    val historyItem: SearchHistoryItem? = null,
)
