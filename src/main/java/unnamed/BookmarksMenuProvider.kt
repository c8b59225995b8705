package unnamed

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.torlelio.superapp.R
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity

/** The bookmarks screen's overflow menu (off TV): export and import, handled by BookmarksActivity.handleMenuAction. */
class BookmarksMenuProvider(private val activity: BookmarksActivity) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.activity_quicksearch_bookmarks_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        val id = menuItem.itemId
        if (id != R.id.action_export_bookmarks && id != R.id.action_import_bookmarks) return false
        activity.handleMenuAction(id)
        return true
    }
}
