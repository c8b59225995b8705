package unnamed

import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the screen's bookmarks with the one at [position] replaced by [bookmark] (the edit dialog's save). */
class ReplaceTask(
    private val position: Int,
    private val bookmark: Bookmark,
    private val completion: Continuation<*>?,
    private val holder: ResultHolder,
    private val activity: BookmarksActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val updated = ArrayList(activity.bookmarks)
        if (position in updated.indices) updated[position] = bookmark
        BookmarkStore.replaceBookmarks(activity, updated)
        holder.value = updated
    }
}
