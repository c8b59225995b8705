/*
 * Decides whether premium access is on by passing three stored booleans (legacy-mode switch,
 * legacy license flag, subscription flag) to PremiumResolver.resolvePremium, with all state living
 * in DataStoreManager. The companion holds shared helpers: an ordered chain of once-only migration
 * steps that rewrite stored flags, and checks that derive legacy access from the stored
 * "enable_plus" version and PlusAppChecker. Instance methods run the migrations first, then
 * compute the answer once, expose it as a Flow, or recompute and persist it as
 * "premium_access_active". setSubscriptionAccess writes the subscription flag and then triggers
 * that refresh.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Holds no fields of its own; every value is read from or written to DataStoreManager, so separate
 * instances see the same state.
 */
class PremiumLicenseManager {

    companion object {
        /**
         * Recomputed on every read; falls back to an empty string when the application object is
         * unavailable or the lookup throws, and callers only compare it against two excluded
         * package names and the entitlement registry.
         */
        val appPackageName: String
            get() = runCatching {
                (FontCompat.application ?: throw IllegalStateException("Application runtime is not initialized yet."))
                    .applicationContext.packageName
            }.getOrDefault("")

        // Runs the one-time premium state migrations, each guarded by its own completion flag.
        fun migrateLegacyPremiumState() {
            val dataStore = DataStoreManager
            // Until warm-up completes the whole chain is skipped without setting any completion
            // flag, so callers read unmigrated values and the steps run on a later call.
            if (!DataStoreManager.warmUpSignal.isCompleted) return

            // A true value in any older key wins here; for example PLUS_VERSION true with no
            // subscription key set makes legacy mode, legacy access and premium access all true.
            if (!dataStore.getBoolean("premium_state_migrated_v2", false)) {
                val packageName = appPackageName
                val legacyPlusFlag = dataStore.getBoolean("PLUS_VERSION", false)
                val subscriptionActive = dataStore.getBoolean("subscription_access_active", false) ||
                    dataStore.getBoolean("has_active_subscription", false)
                val useLegacyLicenseMode = dataStore.getBoolean("use_legacy_license_mode", false) ||
                    dataStore.getBoolean("subscription_old", false) ||
                    (legacyPlusFlag && !subscriptionActive)
                val legacyLicenseAccessActive = dataStore.getBoolean("legacy_license_access_active", false) ||
                    isPlusAppInstalled() ||
                    (legacyPlusFlag && !subscriptionActive)
                val premiumAccessActive = dataStore.getBoolean("premium_access_active", false) ||
                    dataStore.getBoolean("isPremiumEnabled", false) ||
                    legacyPlusFlag ||
                    PremiumResolver.resolvePremium(
                        packageName = packageName,
                        useLegacyLicenseMode = useLegacyLicenseMode,
                        legacyLicenseActive = legacyLicenseAccessActive,
                        subscriptionActive = subscriptionActive
                    )

                dataStore.initSaveBoolean("use_legacy_license_mode", useLegacyLicenseMode)
                dataStore.initSaveBoolean("subscription_access_active", subscriptionActive)
                dataStore.initSaveBoolean("legacy_license_access_active", legacyLicenseAccessActive)
                dataStore.initSaveBoolean("premium_access_active", premiumAccessActive)
                // The completion flag is saved after the derived values, so the step counts as
                // done only once they have been written.
                dataStore.initSaveBoolean("premium_state_migrated_v2", true)
            }

            // For a package outside the two excluded names that has an entitlement and whose
            // stored version matches an installed app, legacy access and isPremiumEnabled are
            // forced on; otherwise, in legacy mode only, legacy access is cleared.
            if (!dataStore.getBoolean("premium_state_hardened_v3", false)) {
                val packageName = appPackageName
                val useLegacyLicenseMode = dataStore.getBoolean("use_legacy_license_mode", false)
                val installedLegacySupported = isPlusAppInstalled()

                if (packageName != "com.example.plus" &&
                    packageName != "com.example.superapp" &&
                    EntitlementRegistry.findEntitlement(packageName) != null &&
                    installedLegacySupported
                ) {
                    dataStore.initSaveBoolean("legacy_license_access_active", true)
                    dataStore.initSaveBoolean("isPremiumEnabled", true)
                } else if (useLegacyLicenseMode) {
                    dataStore.initSaveBoolean("legacy_license_access_active", false)
                }

                // Read back after the writes above, so the recomputed premium value reflects the
                // flag just forced on or cleared.
                val legacyLicenseAccessActive = resolveLegacyAccess(
                    useLegacyLicenseMode = useLegacyLicenseMode,
                    legacyLicenseFlagActive = dataStore.getBoolean("legacy_license_access_active", false)
                )
                val subscriptionActive = dataStore.getBoolean("subscription_access_active", false)
                val premiumAccessActive = PremiumResolver.resolvePremium(
                    packageName = packageName,
                    useLegacyLicenseMode = useLegacyLicenseMode,
                    legacyLicenseActive = legacyLicenseAccessActive,
                    subscriptionActive = subscriptionActive
                )
                dataStore.initSaveBoolean("premium_access_active", premiumAccessActive)
                dataStore.initSaveBoolean("premium_state_hardened_v3", true)
            }

            // Unlike the previous step, this one re-enables legacy access from stored state alone
            // (isPlusEnabled) with no installed-app match, unless a manual reset was recorded.
            if (!dataStore.getBoolean("premium_legacy_recovered_v4", false)) {
                val packageName = appPackageName
                val supportsLegacyLicenseMode = packageName != "com.example.plus" &&
                    packageName != "com.example.superapp" &&
                    EntitlementRegistry.findEntitlement(packageName) != null

                if (supportsLegacyLicenseMode &&
                    !dataStore.getBoolean("legacy_mode_manually_reset_v1", false) &&
                    isPlusEnabled()
                ) {
                    dataStore.initSaveBoolean("legacy_license_access_active", true)
                    dataStore.initSaveBoolean("isPremiumEnabled", true)
                }

                val useLegacyLicenseMode = dataStore.getBoolean("use_legacy_license_mode", false)
                val legacyLicenseAccessActive = resolveLegacyAccess(
                    useLegacyLicenseMode = useLegacyLicenseMode,
                    legacyLicenseFlagActive = dataStore.getBoolean("legacy_license_access_active", false)
                )
                val subscriptionActive = dataStore.getBoolean("subscription_access_active", false)
                val premiumAccessActive = PremiumResolver.resolvePremium(
                    packageName = packageName,
                    useLegacyLicenseMode = useLegacyLicenseMode,
                    legacyLicenseActive = legacyLicenseAccessActive,
                    subscriptionActive = subscriptionActive
                )
                dataStore.initSaveBoolean("premium_access_active", premiumAccessActive)
                dataStore.initSaveBoolean("premium_legacy_recovered_v4", true)
            }

            // Folds the PLUS_VERSION alias into isPremiumEnabled: enabled false, alias true and no
            // reset gives true, while a recorded reset leaves it false.
            if (!dataStore.getBoolean("premium_storage_key_migrated_v5", false)) {
                val legacyEnabled = dataStore.getBoolean("isPremiumEnabled", false)
                val legacyPlusAlias = dataStore.getBoolean("PLUS_VERSION", false)
                val legacyModeReset = dataStore.getBoolean("legacy_mode_manually_reset_v1", false)
                dataStore.initSaveBoolean(
                    "isPremiumEnabled",
                    legacyEnabled || (legacyPlusAlias && !legacyModeReset)
                )
                // The alias is removed only after its value is merged; the earlier step that reads
                // PLUS_VERSION runs before this one in the same call.
                dataStore.removePlusVersion()
                dataStore.initSaveBoolean("premium_storage_key_migrated_v5", true)
            }

            if (!dataStore.getBoolean("premium_cold_migration_repaired_v6", false)) {
                val packageName = appPackageName
                val supportsLegacyLicenseMode = packageName != "com.example.plus" &&
                    packageName != "com.example.superapp" &&
                    EntitlementRegistry.findEntitlement(packageName) != null
                val legacyModeReset = dataStore.getBoolean("legacy_mode_manually_reset_v1", false)
                val context = runCatching {
                    (FontCompat.application ?: throw IllegalStateException("Application runtime is not initialized yet."))
                        .applicationContext
                }.getOrNull()
                // Checks installation through PlusAppChecker.isPlusInstalled rather than the
                // stored version, so this repair can apply even while "enable_plus" still holds
                // its free default.
                val plusInstalled = if (context == null) false else PlusAppChecker.isPlusInstalled(context)

                if (supportsLegacyLicenseMode && !legacyModeReset && plusInstalled) {
                    // Stores the registry's product id for this package, which makes isPlusEnabled
                    // and isPlusAppInstalled treat the stored version as non-default from now on.
                    dataStore.initSaveString("enable_plus", EntitlementRegistry.findProductId(packageName))
                    dataStore.initSaveBoolean("isPremiumEnabled", true)
                    dataStore.initSaveBoolean("legacy_license_access_active", true)
                    dataStore.initSaveBoolean(
                        "premium_access_active",
                        PremiumResolver.resolvePremium(
                            packageName = packageName,
                            useLegacyLicenseMode = dataStore.getBoolean("use_legacy_license_mode", false),
                            legacyLicenseActive = true,
                            subscriptionActive = dataStore.getBoolean("subscription_access_active", false)
                        )
                    )
                }

                // Set whether or not the repair applied, so the check runs only once.
                DataStoreManager.initSaveBoolean("premium_cold_migration_repaired_v6", true)
            }
        }

        fun isPlusEnabled(): Boolean {
            val dataStore = DataStoreManager
            // True when isPremiumEnabled is set or "enable_plus" holds anything other than the
            // free default; a missing key reads as the default and gives false.
            if (dataStore.getBoolean("isPremiumEnabled", false)) return true
            val enabledPlus = dataStore.getString("enable_plus", "app_free_version")
            return enabledPlus != "app_free_version"
        }

        /**
         * Outside legacy mode the stored flag passes straight through; in legacy mode it must also
         * be backed by an installed matching app or by unreset plus-enabled state, e.g. flag true,
         * no app, isPremiumEnabled true and no reset gives true, while flag false always gives
         * false.
         */
        fun resolveLegacyAccess(useLegacyLicenseMode: Boolean, legacyLicenseFlagActive: Boolean): Boolean {
            val plusInstalled = isPlusAppInstalled()
            val restoredFromAvailableLegacyState = !DataStoreManager
                .getBoolean("legacy_mode_manually_reset_v1", false) &&
                isPlusEnabled()
            if (!useLegacyLicenseMode) return legacyLicenseFlagActive
            return legacyLicenseFlagActive && (plusInstalled || restoredFromAvailableLegacyState)
        }

        fun isPlusAppInstalled(): Boolean {
            val enabledAppVersion = DataStoreManager
                .getString("enable_plus", "app_free_version")
            // The free default means no version to match, so no context lookup is needed.
            if (enabledAppVersion == "app_free_version") return false
            val context = runCatching {
                (FontCompat.application ?: throw IllegalStateException("Application runtime is not initialized yet."))
                    .applicationContext
            }.getOrNull()
            if (context != null) {
                // Delegates to PlusAppChecker with the stored version string; an unavailable
                // context yields false below.
                return PlusAppChecker.hasMatchingVersion(context, enabledAppVersion)
            }
            return false
        }
    }

    /**
     * Computes without saving the result; legacy mode and subscription come through
     * isLegacyLicenseMode and isSubscriptionActive, which run the migrations before reading.
     */
    fun computePremiumAccess(): Boolean {
        migrateLegacyPremiumState()
        val useLegacyLicenseMode = isLegacyLicenseMode()
        migrateLegacyPremiumState()
        val legacyLicenseActive = resolveLegacyAccess(
            useLegacyLicenseMode = useLegacyLicenseMode,
            legacyLicenseFlagActive = DataStoreManager.getBoolean("legacy_license_access_active", false)
        )
        return PremiumResolver.resolvePremium(
            packageName = appPackageName,
            useLegacyLicenseMode = useLegacyLicenseMode,
            legacyLicenseActive = legacyLicenseActive,
            subscriptionActive = isSubscriptionActive()
        )
    }

    fun observePremiumAccess(): Flow<Boolean> {
        migrateLegacyPremiumState()
        // Captured once when the flow is built, so each emission resolves against the same package
        // name.
        val appPackageNameValue = appPackageName
        // Recomputes when any of the three keys changes; the keys resolveLegacyAccess reads inside
        // ("enable_plus", isPremiumEnabled, the reset flag) are read at emission time but do not
        // trigger an emission themselves.
        return combine(
            DataStoreManager.observeBoolean("use_legacy_license_mode", false),
            DataStoreManager.observeBoolean("legacy_license_access_active", false),
            DataStoreManager.observeBoolean("subscription_access_active", false)
        ) { useLegacyLicenseMode, legacyLicenseFlagActive, premiumSubscriptionActive ->
            PremiumResolver.resolvePremium(
                packageName = appPackageNameValue,
                useLegacyLicenseMode = useLegacyLicenseMode,
                legacyLicenseActive = resolveLegacyAccess(useLegacyLicenseMode, legacyLicenseFlagActive),
                subscriptionActive = premiumSubscriptionActive
            )
        }
            .distinctUntilChanged()
    }

    suspend fun refreshPremiumAccess() {
        val dataStore = DataStoreManager
        // Waits up to 2000 ms for warm-up and leaves everything unchanged on timeout; after a
        // successful wait the migration chain is no longer skipped.
        if (!dataStore.waitForWarmUp(2000L)) return
        migrateLegacyPremiumState()
        val useLegacyLicenseMode = dataStore.getBoolean("use_legacy_license_mode", false)
        // Only in legacy mode is the stored legacy flag rewritten here; outside it the stored flag
        // is left as is and passed through by resolveLegacyAccess.
        if (useLegacyLicenseMode) {
            val packageName = appPackageName
            if (packageName != "com.example.plus" &&
                packageName != "com.example.superapp" &&
                EntitlementRegistry.findEntitlement(packageName) != null
            ) {
                // For a supported package, either an installed matching app or unreset
                // plus-enabled state counts; a true result also sets isPremiumEnabled, which keeps
                // isPlusEnabled true later.
                val legacyLicenseActive = isPlusAppInstalled() ||
                    (!dataStore.getBoolean("legacy_mode_manually_reset_v1", false) && isPlusEnabled())
                dataStore.initSaveBoolean("legacy_license_access_active", legacyLicenseActive)
                if (legacyLicenseActive) {
                    dataStore.initSaveBoolean("isPremiumEnabled", true)
                }
            } else {
                // Excluded packages and packages with no entitlement always lose legacy access in
                // legacy mode.
                dataStore.initSaveBoolean("legacy_license_access_active", false)
            }
        }
        val legacyLicenseActive = resolveLegacyAccess(
            useLegacyLicenseMode = useLegacyLicenseMode,
            legacyLicenseFlagActive = dataStore.getBoolean("legacy_license_access_active", false)
        )
        val premiumAccessActive = PremiumResolver.resolvePremium(
            packageName = appPackageName,
            useLegacyLicenseMode = useLegacyLicenseMode,
            legacyLicenseActive = legacyLicenseActive,
            subscriptionActive = dataStore.getBoolean("subscription_access_active", false)
        )
        // Persists the recomputed value under the same key the migrations maintain.
        dataStore.saveBoolean("premium_access_active", premiumAccessActive)
    }

    suspend fun setSubscriptionAccess(active: Boolean) {
        // Written before the refresh so the recomputation reads the new subscription value.
        DataStoreManager.saveBoolean("subscription_access_active", active)
        refreshPremiumAccess()
    }

    fun isSubscriptionActive(): Boolean {
        // Migrations run first so the flag is read in its migrated form once warm-up has
        // completed.
        migrateLegacyPremiumState()
        return DataStoreManager.getBoolean("subscription_access_active", false)
    }

    fun isLegacyLicenseMode(): Boolean {
        // Same ordering as isSubscriptionActive: migrate first, then read the stored switch.
        migrateLegacyPremiumState()
        return DataStoreManager.getBoolean("use_legacy_license_mode", false)
    }
}
