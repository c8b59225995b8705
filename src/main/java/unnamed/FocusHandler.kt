package unnamed

import android.view.View

/** Whether a BrowserWebView held focus when its window lost it, so focus can come back with the window. */
class FocusHandler(@JvmField val view: View) {
    @JvmField var restorePending = false
}

/** Gives the view focus again, if it is still attached and shown. */
class FocusRestoreRunnable(private val handler: FocusHandler) : Runnable {
    override fun run() {
        val view = handler.view
        if (view.isAttachedToWindow && view.visibility == View.VISIBLE && !view.hasFocus()) {
            view.requestFocus()
        }
    }
}
