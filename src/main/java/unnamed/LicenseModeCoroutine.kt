/*
 * Applies a boolean setting chosen by the variant. Variant 0 writes the license mode and related
 * flags to DataStoreManager. When the stored mode really changes, it clears every premium and
 * subscription flag and switches to the free version, and in either case it then runs the
 * application's cache operation.
 */
package unnamed

import com.torlelio.superapp.app.BaseApplication

// Variant 0 switches the license mode, any other variant toggles restoring the last activity.
class LicenseModeCoroutine(
    val enabled: Boolean,
    val variant: Byte,
) {
    suspend fun run() {
        if (variant == 0.toByte()) {
            val pr = ServiceLocator.getPremiumLicenseManager()
            PremiumLicenseManager.migrateLegacyPremiumState()
            var ds = DataStoreManager
            // The old mode is read before the new value is saved, so the comparison below sees the
            // previous state. For example, stored false with enabled true takes the reset branch.
            var g = ds.getBoolean("use_legacy_license_mode", false)
            ds.initSaveBoolean("use_legacy_license_mode", enabled)
            ds.initSaveBoolean("subscription_old", enabled)
            if (g != enabled) {
                ds.initSaveBoolean("legacy_mode_manually_reset_v1", true)
                ds.initSaveBoolean("subscription_access_active", false)
                ds.initSaveBoolean("legacy_license_access_active", false)
                ds.initSaveBoolean("premium_access_active", false)
                ds.initSaveBoolean("isPremiumEnabled", false)
                ds.removePlusVersion()
                ds.initSaveBoolean("has_active_subscription", false)
                ds.initSaveString("enable_plus", "app_free_version")
                ds.saveBoolean("premium_access_active", false)
            } else {
                // If the mode is unchanged, premium access is refreshed instead of being cleared.
                pr.refreshPremiumAccess()
            }
            var app = BaseApplication.instance
            app.runCacheOperation()
        } else {
            ServiceLocator.getAppSettings()
            var dp = DataStorePreferenceManager
            dp.putBoolean(
                "nextapp_last_activity_restore_enabled",
                enabled,
            )
            if (!enabled) {
                ServiceLocator.getAppSettings()
                AppSettings.resetLastActivity()
            }
        }
    }
}
