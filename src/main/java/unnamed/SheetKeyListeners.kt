package unnamed

import android.content.DialogInterface
import android.os.Handler
import android.view.KeyEvent
import kotlin.jvm.internal.Ref

/**
 * A navigation sheet opened by a held key (NavigationMenuSheet with cancelable): while
 * waitingForKeyUp is set, the sheet is not cancelable. The release of the opening key is
 * swallowed by SheetKeyListener; that release or, at the latest, SheetCancelableTask 5 s later
 * makes the sheet cancelable.
 */
class SheetCancelableTask(
    private val waitingForKeyUp: Ref.BooleanRef,
    private val handler: Handler,
    private val dialog: android.app.Dialog,
) : Runnable {
    override fun run() {
        handler.removeCallbacks(this)
        waitingForKeyUp.element = false
        dialog.setCancelable(true)
    }
}

class SheetKeyListener(
    private val waitingForKeyUp: Ref.BooleanRef,
    private val handler: Handler,
    private val dialog: android.app.Dialog,
) : DialogInterface.OnKeyListener {
    override fun onKey(d: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (!waitingForKeyUp.element || event.action != KeyEvent.ACTION_UP) return false
        handler.removeCallbacksAndMessages(null)
        waitingForKeyUp.element = false
        dialog.setCancelable(true)
        return true
    }
}

/** Runs the sheet's dismiss action on any dismissal. */
class SheetDismissListener(
    @Suppress("unused") private val dialog: android.app.Dialog,
    private val action: () -> Any?,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(d: DialogInterface?) {
        action()
    }
}
