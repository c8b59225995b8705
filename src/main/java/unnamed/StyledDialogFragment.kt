/*
 * When the fragment starts, styles its AlertDialog's buttons, then posts another styling runnable
 * to the dialog's decor view.
 */
package unnamed
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.app.AlertDialog

import com.torlelio.nextui.dialog.DialogButtons

class StyledDialogFragment : AppCompatDialogFragment() {
    override fun onStart() {
        super.onStart()
        // A missing dialog, or one that is not an AlertDialog, skips all styling.
        val dialog = getDialog() as? AlertDialog
        if (dialog != null) {
            DialogButtons.style(dialog)
            // Posting defers the runnable to a later pass of the view's message queue.
            dialog.getWindow()?.getDecorView()?.post(StyleDialogRunnable(dialog, 1))
        }
    }
}
