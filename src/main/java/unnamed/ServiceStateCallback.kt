package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torlelio.superapp.features.devicecare.DeviceCareActivity

/**
 * The fragment callbacks Device Care registers (recursively) in its multi-pane layouts (from
 * DeviceCareActivity.applyServiceState): kind 0, when a fragment of any pane resumes, the toolbar follows the
 * current destination of the activity's nav controller, as DestinationChangeListener does for that one controller
 * (in multi-pane layouts the panes' own hosts change fragments without it).
 * GUESS: the step (nothing else of the activity shows a per-fragment one).
 */
class ServiceStateCallback(private val activity: DeviceCareActivity, private val kind: Int) :
    FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        if (kind != 0) {
            throw IllegalStateException("ServiceStateCallback kind $kind has no body")
        }
        val destination = activity.getNavController().currentDestination ?: return
        activity.refreshToolbarFor(destination)
    }
}
