/*
 * Runs DialogButtons.style on the held AlertDialog whenever the Runnable executes, and every mode
 * value leads to the same call.
 */
package unnamed
import androidx.appcompat.app.AlertDialog

import com.torlelio.nextui.dialog.DialogButtons

internal class StyleDialogRunnable(
    private val dialog: AlertDialog,
    private val mode: Byte,
) : Runnable {
    override fun run() {
        when (mode.toInt()) {
            0 -> DialogButtons.style(dialog)
            else -> DialogButtons.style(dialog)
        }
    }
}
