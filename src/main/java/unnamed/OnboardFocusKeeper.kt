package unnamed

import android.view.View
import android.view.ViewTreeObserver
import com.torlelio.superapp.app.setup.OnboardActivity

/**
 * On TV the onboarding screen never loses focus: when focus leaves every view, it goes back to
 * the Next button. Suspended while the screen is being left.
 */
class OnboardFocusKeeper(private val activity: OnboardActivity) : ViewTreeObserver.OnGlobalFocusChangeListener {
    var isSuspended = false

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        if (isSuspended || newFocus != null) return
        activity.binding.next.post { if (!isSuspended) activity.binding.next.requestFocus() }
    }
}
