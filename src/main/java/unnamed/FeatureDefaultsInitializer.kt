/*
 * Writes fixed default settings chosen by the package name the app runs under. The name is read
 * once, when the object is first used, and reconcile just calls applyFeatureDefaults. Each package
 * list is checked on its own, so one package can match several blocks. com.example.superapp
 * appears in every list, so it gets all the defaults.
 */
package unnamed

import unnamed.DataStoreManager as PreferenceStore
import unnamed.DataStorePreferenceManager as SettingsStore

object FeatureDefaultsInitializer {

    /**
     * This runs on first access to the object. If FontCompat.application is still null, error
     * throws IllegalStateException and the object cannot be initialized.
     */
    val packageName: String =
        FontCompat.application?.let(FontCompat::packageNameOf)
            ?: error("Application runtime is not initialized yet.")

    /**
     * Brings the stored settings back in line with the plan ("app.startup.plus.reconcile"): the
     * package's feature defaults are applied again.
     */
    suspend fun reconcile() = applyFeatureDefaults()

    suspend fun applyFeatureDefaults() {
        // Every package except com.example.plus has its current theme preferences normalized and
        // saved again.
        if (packageName != "com.example.plus") {
            val themeSettings = AppearanceRuntime.normalizePreferences(
                AppearanceRuntime.currentPreferences(),
            )
            // The continuation is handed to saveThemeSettings, so this suspends until that call
            // resumes it. It continues at once if the call returns a value other than
            // COROUTINE_SUSPENDED.
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { AppSettings.saveThemeSettings(themeSettings, it) }
        }

        if (packageName in listOf(
                "com.example.superapp",
                "com.example.care",
            )
        ) {
            ServiceLocator.getReminderSettings()
            PreferenceStore.initSaveBoolean("memory_reminder", false)
        }

        if (packageName in listOf(
                "com.example.superapp",
                "com.example.quicksearch",
                "com.example.tvsearch",
                "com.example.downloader",
            )
        ) {
            // For these packages, parental control and its login are turned off, and the incognito
            // and quicksearch biometric flags are set to false.
            AppSettings.disableParentalControl()
            AppSettings.setParentalLogin(false)
            ServiceLocator.getBrowserSettings()
            PreferenceStore.initSaveBoolean("INCOGNITO_MODE", false)
            ServiceLocator.getBrowserSettings()
            SettingsStore.putBoolean("quicksearch_enable_biometric", false)
        }

        if (packageName in listOf(
                "com.example.superapp",
                "com.example.games",
            )
        ) {
            ServiceLocator.getGameLauncherSettings()
            // Here the value comes before the key, unlike in the boolean writes.
            PreferenceStore.initSaveInt(2, "game_launcher_frame_gen_mode")
        }

        if (packageName in listOf(
                "com.example.superapp",
                "com.soundwave",
                "com.soundwave.tv",
            )
        ) {
            // Five audio flags go through PreferenceStore and three through SettingsStore, all set
            // to false.
            ServiceLocator.getAudioEffectPrefs()
            PreferenceStore.initSaveBoolean("bass", false)
            ServiceLocator.getAudioEffectPrefs()
            PreferenceStore.initSaveBoolean("clear_bass", false)
            ServiceLocator.getAudioEffectPrefs()
            PreferenceStore.initSaveBoolean("mid_bass", false)
            ServiceLocator.getAudioEffectPrefs()
            PreferenceStore.initSaveBoolean("virtualization", false)
            ServiceLocator.getAudioEffectPrefs()
            PreferenceStore.initSaveBoolean("reverb", false)
            ServiceLocator.getAudioEffectPrefs()
            SettingsStore.putBoolean("ai_frequency_restore", false)
            ServiceLocator.getAudioEffectPrefs()
            SettingsStore.putBoolean("treble_booster", false)
            ServiceLocator.getAudioEffectPrefs()
            SettingsStore.putBoolean("headphone_max_volume", false)
        }
    }
}
