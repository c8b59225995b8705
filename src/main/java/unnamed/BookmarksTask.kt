package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The bookmarks screen's coroutine blocks (R8's merged suspend lambda; the bodies are the ones
 * CoroutineTask2 kinds 6 and 7 carry under other names, mapped onto BookmarksActivity's members):
 * kind 6 stores the given list (the import's merged list) as the bookmarks; kind 7 is the first
 * load: the stored bookmarks, the list and search-result adapters (only the list gets the
 * bookmarks ad placement's footer), then the first render and search.
 */
class BookmarksTask(
    private val activity: BookmarksActivity,
    private val list: List<Bookmark>?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: BookmarksActivity, completion: Continuation<*>?, kind: Int) : this(activity, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> BookmarkStore.replaceBookmarks(activity.applicationContext, ArrayList(list!!))
            7 -> {
                // Bookmarks are loaded before any adapter exists, so the first render sees them.
                activity.bookmarks = withContext(Dispatchers.IO) { BookmarkStore.getBookmarks(activity) }.toMutableList()
                val ads = activity.emptyBinding
                ads.attach(activity, AdPlacement.QUICK_SEARCH_BOOKMARKS)
                activity.adapter = BookmarksAdapter(
                    activity,
                    BookmarkClickAction(activity, 0),
                    BookmarkClickAction(activity, 1),
                    BookmarkClickAction(activity, 2),
                    DelegatingHolder2(ads, AdPlacement.QUICK_SEARCH_BOOKMARKS),
                )
                activity.resultsAdapter = BookmarksAdapter(
                    activity,
                    BookmarkClickAction(activity, 0),
                    BookmarkClickAction(activity, 1),
                    BookmarkClickAction(activity, 2),
                    null,
                )
                (activity.binding.recycler as RecyclerView).adapter = activity.adapter
                (activity.searchBinding.resultsList as RecyclerView).adapter = activity.resultsAdapter
                activity.refreshList()
                activity.restartLoadJob()
            }
            else -> throw IllegalStateException("BookmarksTask kind $kind has no body")
        }
    }
}
