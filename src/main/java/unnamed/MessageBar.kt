package unnamed

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * A Material snackbar: the short one on the screen's root (the bookmarks screen's import/export
 * failures), and Material's (context, view, text, duration) form that AppHelper.showAnchoredMessage
 * builds its anchored messages with.
 */
object MessageBar {
    @JvmStatic
    fun make(view: View, text: CharSequence): Snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT)

    @JvmStatic
    fun make(context: Context?, view: View, text: CharSequence, duration: Int): Snackbar =
        if (context == null) Snackbar.make(view, text, duration) else Snackbar.make(context, view, text, duration)
}

/** Places the snackbar above the given view (Material's setAnchorView). */
fun Snackbar.setAnchor(anchor: View): Snackbar = setAnchorView(anchor)
