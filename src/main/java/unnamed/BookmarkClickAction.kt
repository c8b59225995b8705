package unnamed

import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity
import kotlinx.coroutines.launch

/**
 * A bookmark row's action (BookmarksAdapter's three Function1s, run by BookmarkClickListener):
 * kind 2, the row, opens the page in the browser (the "url" extra QuickSearchActivity opens, as a
 * history row does); kind 1, the tertiary button, removes it (CoroutineTask2 kind 5's body:
 * removeBookmark at its index). Kind 0, the secondary button, is the edit dialog, whose builder is
 * nowhere in the tree (BookmarkSaveClickListener has no caller): it only logs.
 */
class BookmarkClickAction(private val activity: BookmarksActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val bookmark = item as Bookmark
        when (kind) {
            2 -> activity.startActivity(Intent(activity, QuickSearchActivity::class.java).putExtra("url", bookmark.url))
            1 -> activity.lifecycleScope.launch { activity.removeBookmark(activity.bookmarks.indexOf(bookmark)) }
            else -> Log.w("BookmarksActivity", "edit dialog not available")
        }
    }
}
