package unnamed

import android.content.Context

/**
 * The quick search's suggestions from the device: saved bookmarks and browsing history whose title
 * or address holds the query (each address once, bookmarks first). The text is the address, which
 * picking the suggestion opens.
 */
object LocalSuggestionSource {
    suspend fun search(includeBookmarks: Boolean, includeBrowsing: Boolean, context: Context, query: String): List<SearchSuggestion> {
        val q = query.trim()
        if (q.isEmpty()) return emptyList()
        val urls = LinkedHashSet<String>()
        if (includeBookmarks) {
            for (bookmark in BookmarkStore.getBookmarks(context)) {
                val url = bookmark.url ?: continue
                if (url.contains(q, true) || bookmark.title?.contains(q, true) == true) urls.add(url)
            }
        }
        if (includeBrowsing) {
            for (item in HistoryDataStore.getHistory(context)) {
                if (item.url.contains(q, true) || item.title.contains(q, true)) urls.add(item.url)
            }
        }
        return urls.map { SearchSuggestion(it, SuggestionType.HISTORY) }
    }
}
