package unnamed

import android.view.View
import com.google.android.material.search.SearchBar
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity
import np.NPFog

/**
 * The bookmarks screen's focus requests on TV, posted so they run after layout: kind 0 focuses the
 * search bar (as HistoryActivity's posted ClickDispatcher2 kind 0 does), kind 1 the TV button bar
 * (its first button takes the focus). Nothing happens once the activity is finishing.
 */
class FocusRunnable(private val activity: BookmarksActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        if (kind == 0) {
            (activity.searchBinding.searchBar as SearchBar).requestFocus()
        } else {
            activity.findViewById<View>(NPFog.d(2092633420))?.requestFocus()
        }
    }
}
