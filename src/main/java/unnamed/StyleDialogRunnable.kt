package unnamed

import com.torlelio.nextui.dialog.DialogButtons

internal class StyleDialogRunnable(
    private val dialog: ConfirmDialog,
    private val mode: Byte,
) : Runnable {
    override fun run() {
        // Every mode applies the same button styling.
        when (mode.toInt()) {
            0 -> DialogButtons.style(dialog)
            else -> DialogButtons.style(dialog)
        }
    }
}
