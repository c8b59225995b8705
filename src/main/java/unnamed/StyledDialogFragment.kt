package unnamed

import com.torlelio.nextui.dialog.DialogButtons

class StyledDialogFragment : BaseDialogFragment() {
    override fun onStart() {
        super.onStart()
        val dialog = getDialog() as? AppAlertDialog
        if (dialog != null) {
            DialogButtons.style(dialog)
            // Styling is posted to the decor view's queue, so it runs after onStart returns, not
            // during it.
            dialog.getWindow()?.getDecorView()?.post(StyleDialogRunnable(dialog, 1))
        }
    }
}
