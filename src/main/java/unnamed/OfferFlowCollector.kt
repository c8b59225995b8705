package unnamed

import android.view.WindowManager
import com.torlelio.superapp.app.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * What a screen does with the values OfferDisplayCoroutine collects for it. Kind 0 takes the
 * screen-recording state: while a recording is seen the window is secure (kept out of the
 * recording), else not. Kind 1 takes the design mode worked out again after a design flag changed:
 * a mode other than the one the screen was made with makes the screen again in the new mode.
 */
class OfferFlowCollector(private val activity: BaseActivity, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            if (value == true) {
                activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            return
        }
        val mode = value as SurfaceStyle
        if (mode != activity.lastDesignMode) {
            activity.lastDesignMode = mode
            activity.designMode = mode
            activity.recreate()
        }
    }
}
