package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** A short Material snackbar on the screen's root (the bookmarks screen's import/export failures). */
object MessageBar {
    @JvmStatic
    fun make(view: View, text: CharSequence): Snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
}
