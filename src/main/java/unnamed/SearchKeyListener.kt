package unnamed

import android.view.KeyEvent
import android.view.View
import com.google.android.material.search.SearchView
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity
import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity

/**
 * The quick search lists' search bar key handling on TV (HistoryActivity kind 5 as KeyHandler,
 * BookmarksActivity kind 1). Written; the body is a guess: the screens' own
 * dispatchKeyEvent already moves focus down from the bar, so the bar's listener takes the D-pad
 * centre / Enter release and opens the search view. Other keys are not consumed.
 */
class SearchKeyListener(private val target: Any, private val kind: Int) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) return false
        if (event.action != KeyEvent.ACTION_UP) return true
        val searchView = when (target) {
            is HistoryActivity -> target.searchBinding.searchView
            is BookmarksActivity -> target.searchBinding.searchView
            else -> return false
        }
        (searchView as SearchView).show()
        return true
    }
}

typealias KeyHandler = SearchKeyListener
