package unnamed

import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the screen's bookmarks without [bookmark] (kind 1: a row's delete). */
class DeleteTask(
    private val activity: BookmarksActivity,
    private val holder: ResultHolder,
    private val bookmark: Bookmark,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val updated = ArrayList(activity.bookmarks)
        updated.remove(bookmark)
        BookmarkStore.replaceBookmarks(activity, updated)
        holder.value = updated
    }
}
