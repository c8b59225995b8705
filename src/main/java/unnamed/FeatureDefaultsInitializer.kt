package unnamed

object FeatureDefaultsInitializer {

    /**
     * Evaluated once, on first access to this object; if no application is available yet, error
     * throws, the object fails to initialize and later accesses fail too.
     */
    val packageName: String =
        AppContextHolder.getApplication()?.let(AppContextHolder::getPackageNameOf)
            ?: error("Application runtime is not initialized yet.")

    suspend fun applyFeatureDefaults() {
        // Every package except com.example.plus gets normalized theme settings saved, so a newly
        // added package lands here unless it is excluded.
        if (packageName != "com.example.plus") {
            val themeSettings = AppearanceRuntime.normalizePreferences(
                AppearanceRuntime.reloadPreferences(),
            )
            ServiceLocator.appSettings().saveThemeSettings(themeSettings)
        }

        // These checks are independent ifs, not else-if, so a package in several lists gets every
        // matching block; com.example.superapp appears in all of them and receives all these
        // defaults.
        if (packageName in listOf(
                "com.example.superapp",
                "com.example.care",
            )
        ) {
            ServiceLocator.reminderSettings()
            PreferenceStore.putBoolean("memory_reminder", false)
        }

        if (packageName in listOf(
                "com.example.superapp",
                "com.example.quicksearch",
                "com.example.tvsearch",
                "com.example.downloader",
            )
        ) {
            ServiceLocator.appSettings().disableParentalControl()
            ServiceLocator.appSettings().setParentalLogin(false)
            ServiceLocator.downloaderIncognito()
            PreferenceStore.putBoolean("INCOGNITO_MODE", false)
            ServiceLocator.downloaderIncognito()
            SettingsStore.putBoolean("quicksearch_enable_biometric", false)
        }

        if (packageName in listOf(
                "com.example.superapp",
                "com.example.games",
            )
        ) {
            ServiceLocator.gameLauncherSettings()
            PreferenceStore.putInt(2, "game_launcher_frame_gen_mode")
        }

        if (packageName in listOf(
                "com.example.superapp",
                "com.soundwave",
                "com.soundwave.tv",
            )
        ) {
            ServiceLocator.audioEffectPrefs()
            PreferenceStore.putBoolean("bass", false)
            ServiceLocator.audioEffectPrefs()
            PreferenceStore.putBoolean("clear_bass", false)
            ServiceLocator.audioEffectPrefs()
            PreferenceStore.putBoolean("mid_bass", false)
            ServiceLocator.audioEffectPrefs()
            PreferenceStore.putBoolean("virtualization", false)
            ServiceLocator.audioEffectPrefs()
            PreferenceStore.putBoolean("reverb", false)
            ServiceLocator.audioEffectPrefs()
            SettingsStore.putBoolean("ai_frequency_restore", false)
            ServiceLocator.audioEffectPrefs()
            SettingsStore.putBoolean("treble_booster", false)
            ServiceLocator.audioEffectPrefs()
            SettingsStore.putBoolean("headphone_max_volume", false)
        }
    }
}
