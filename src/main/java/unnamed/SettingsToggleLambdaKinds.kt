package unnamed

import ads_mobile_sdk.rr1
import com.torlelio.superapp.app.settings.fragment.SecuritySettingsFragment
import np.NPFog
import androidx.lifecycle.lifecycleScope
import com.torlelio.superapp.features.mainhub.MainActivity
import kotlinx.coroutines.launch

/**
 * The variants of SettingsToggleLambda that nothing in the tree builds, moved here whole (the same lines): 0 (a
 * browser tab's desktop mode), 1 and 2 (the Device Care and file manager biometric switches), 6 (the security
 * screen's preferences), 7 (SoundWave's AI frequency restore) and the default branch (an ads SDK toggle). The tree
 * builds SettingsToggleLambda only with variants 3 (Game Booster), 4 (the main screen's incognito switch) and 5 (the
 * browser's privacy toggle); SettingsToggleLambda throws "moved to SettingsToggleLambdaKinds" for these.
 * Variants 4 (the main screen's incognito switch) and 5 (the browser's privacy toggle) followed in session 9: only
 * DialogClickHandler2Kinds (itself out of the build) builds them; they named MainActivityTask and
 * PrivacyViewModel.callbacks, written nowhere.
 * Not in compile-list.txt: it stays out of the build (AppUtilities, AudioEffectManager and rr1 exist nowhere).
 */
class SettingsToggleLambdaKinds(private val variant: Byte, private val target: Any, var enabled: Boolean = false, private val resumed: Boolean = false) {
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
            4.toByte() -> { target as MainActivity
                ServiceLocator.getAppSettings()
                // INCOGNITO_MODE is saved as the inverse of enabled.
                val m = !enabled
                DataStoreManager.initSaveBoolean("INCOGNITO_MODE", m)
                target.lifecycleScope.launch(block = MainActivityTask(target, null, 0))
            }
            5.toByte() -> { target as PrivacyViewModel
                target.callbacks.onToggle(enabled)
            }
            else -> {
                target as rr1
                rr1.a(target, enabled)
            }
        }
    }
}
