package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionManager

/** Animates the next layout change of a list screen's root (the list, empty view and buttons swapping). */
object LayoutTransitions {
    @JvmStatic
    fun begin(root: View) {
        TransitionManager.beginDelayedTransition(root as ViewGroup)
    }
}
