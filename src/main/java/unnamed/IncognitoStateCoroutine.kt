package unnamed

import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import com.torlelio.nextui.elements.Switch
import com.torlelio.superapp.features.devicecare.fragment.security.IncognitoFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The incognito screen's state passes (IncognitoFragment): kind 0 runs on every resume (also on the
 * return from the overlay-permission screen), kind 1 once the view exists. Both show the switch on
 * only while the stored choice holds (ReminderSettings.isIncognitoShown: preference and feature
 * flag) and the overlay permission is granted, as the incognito service needs both. Kind 1 then
 * attaches the switch listener, which leaves changes made from code alone (ignoreSwitchChange) and
 * hands a user's toggle to checkIncognitoSwitch (rewarded unlock, then setIncognitoEnabled), and
 * makes the switch usable.
 */
class IncognitoStateCoroutine(
    private val fragment: IncognitoFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!fragment.isViewReady()) return
        val shown = ServiceLocator.getReminderSettings().isIncognitoShown &&
            Settings.canDrawOverlays(fragment.requireContext())
        fragment.setSwitchChecked(shown)
        if (kind.toInt() == 1) {
            (fragment.binding!!.incognitoMode as Switch).setOnCheckedChangeListener { _, isChecked ->
                if (!fragment.ignoreSwitchChange) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        checkIncognitoSwitch(fragment, isChecked)
                    }
                }
            }
            fragment.enableSwitch()
        }
    }
}
