package unnamed

import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.torlelio.nextui.elements.AppBarLayout
import com.torlelio.superapp.features.devicecare.DeviceCareActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Device Care's biometric lock on pause (kind 0) and resume (kind 1) (from DeviceCareActivity's two calls,
 * the lock screen showContent hides, and the "devicecare_enable_biometric" setting with its flag):
 * with the lock on, pausing marks the view model locked and covers the screen (FLAG_SECURE, so the recents preview
 * shows nothing); resuming while locked shows the lock screen (biometric_login, whose button starts the prompt) in
 * place of the content and the app bar. With the lock off nothing changes.
 * GUESS: the lock on pause (the setting's name and showContent's FLAG_SECURE clearing are all that show).
 */
class ActivityStateSuspendLambda(
    private val activity: DeviceCareActivity,
    private val appBar: AppBarLayout,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lockEnabled = DataStorePreferenceManager.getBoolean("devicecare_enable_biometric", false) &&
            FeatureFlags.get<Boolean>(DeviceCareFlags.biometric)
        if (!lockEnabled) {
            return
        }
        val viewModel = activity.viewModel
        if (kind == 0) {
            viewModel.locked = true
        } else if (!viewModel.locked) {
            return
        }
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        (activity.binding.layout as RelativeLayout).visibility = View.VISIBLE
        (activity.binding.speechRecognizer as LinearLayout).visibility = View.GONE
        appBar.visibility = View.GONE
    }
}
