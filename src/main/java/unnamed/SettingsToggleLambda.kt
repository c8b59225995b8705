package unnamed

import ads_mobile_sdk.rr1
import androidx.lifecycle.lifecycleScope
import com.torlelio.superapp.app.settings.fragment.SecuritySettingsFragment
import com.torlelio.superapp.features.mainhub.MainActivity
import kotlinx.coroutines.launch
import np.NPFog

/**
 * The variant decides which type target must be; a mismatched target throws ClassCastException at
 * the cast. Only variants 1, 2 and 7 read value; the rest act on the stored enabled.
 */
class SettingsToggleLambda(
    private val variant: Byte,
    private val target: Any,
    var enabled: Boolean = false,
    private val resumed: Boolean = false
) : suspend (Any?) -> Unit {

    /** The form the callers launch it in: (target, enabled, continuation, variant). */
    constructor(target: Any, enabled: Boolean, completion: kotlin.coroutines.Continuation<*>?, variant: Byte) : this(variant, target, enabled)

    /** The incognito switch of the main screen (variant 4). */
    constructor(enabled: Boolean, target: Any, completion: kotlin.coroutines.Continuation<*>?) : this(4.toByte(), target, enabled)

    /** Launched, the argument is the coroutine scope; as a value action, it is the new Boolean. */
    override suspend fun invoke(arg: Any?) {
        run(arg as? Boolean)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun run(value: Boolean?) {
        when (variant) {
            0.toByte() -> { target as BrowserTabFragment
                val binding = target.binding
                if (binding != null) {
                    val webView = binding.root.findViewById<BrowserWebView>(NPFog.d(2092632546))
                    webView?.setDesktopMode(enabled)
                }
            }
            1.toByte() -> { target as ReminderSettings
                // Variants 1, 2 and 7 require a non-null value, otherwise they throw
                // NullPointerException before anything is saved.
                enabled = value!!
                DataStorePreferenceManager.putBoolean("devicecare_enable_biometric", enabled)
            }
            2.toByte() -> { target as HiddenFilesPolicy
                enabled = value!!
                DataStorePreferenceManager.putBoolean("filemanager_enable_biometric", enabled)
            }
            3.toByte() -> {
                target as suspend (Boolean) -> Any?
                val flag = enabled
                target.invoke(flag)
            }
            4.toByte() -> { target as MainActivity
                SettingsProvider.get()
                // INCOGNITO_MODE is saved as the inverse of enabled.
                val m = !enabled
                DataStorePreferenceManager.putBoolean("INCOGNITO_MODE", m)
                target.lifecycleScope.launch(block = MainActivityTask(target, null, 0))
            }
            5.toByte() -> { target as PrivacyViewModel
                target.callbacks.onToggle(enabled)
            }
            6.toByte() -> { target as SecuritySettingsFragment
                // The preferences are touched only while the fragment is added.
                if (target.isAdded == true) {
                    target.primaryPreference?.E(resumed)
                    target.secondaryPreference?.E(resumed)
                    target.togglePreference?.E(enabled)
                }
            }
            7.toByte() -> {
                target as AppUtilities
                val ctx = target.primary as AudioEffectManager
                enabled = value!!
                // Only switching off clears ai_frequency_restore, and only when it is currently
                // set.
                if (enabled == false) {
                    if (ctx.isAiFrequencyRestore() == true) {
                        DataStorePreferenceManager.putBoolean("ai_frequency_restore", false)
                    }
                }
            }
            else -> {
                target as rr1
                rr1.a(target, enabled)
            }
        }
    }

}
