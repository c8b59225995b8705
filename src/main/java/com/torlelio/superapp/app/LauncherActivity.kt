/*
 * Picks the screen the app opens at start-up, starts it and closes the launcher task. onCreate
 * runs two coroutines on the lifecycle scope. One calls AppSettings.transferIfNeeded. The other
 * calls resolveStartIntent, which sends the user to onboarding or builds a UrlProvider identity
 * from the incoming intent and hands it to resolveLaunchDestination. That method maps the process
 * name to a target screen, with TV-only screens checked first. Every result then goes through
 * redirectRestrictedIntent, which swaps in the main hub when the target's feature flags are off
 * and may swap browser targets for a saved restore intent.
 */
package com.torlelio.superapp.app
import unnamed.DeviceCareFlags
import unnamed.SoundWaveFlags
import unnamed.GameBoosterFlags
import unnamed.SubscriptionFlags

import unnamed.AppSettings
import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.coroutineScope
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.app.customtabs.CustomTabsActivity
import com.torlelio.superapp.app.setup.OnboardActivity
import com.torlelio.superapp.app.subscription.DebugPlusActivity
import com.torlelio.superapp.app.subscription.SubscriptionActivity
import com.torlelio.superapp.app.subscription.SubscriptionLifetimeActivity
import com.torlelio.superapp.app.subscription.SubscriptionManageActivity
import com.torlelio.superapp.app.subscription.SubscriptionOfferActivity
import com.torlelio.superapp.app.subscription.upgrade.NextAppInfoActivity
import com.torlelio.superapp.app.subscription.upgrade.NextAppOfferActivity
import com.torlelio.superapp.app.tips.DpadTipsActivity
import com.torlelio.superapp.features.barcodescanner.ScannerActivity
import com.torlelio.superapp.features.burninfixer.BurnInFixerActivity
import com.torlelio.superapp.features.burninfixer.activity.AMOLEDBurnFixActivity
import com.torlelio.superapp.features.burninfixer.activity.DeadPixelTestActivity
import com.torlelio.superapp.features.burninfixer.activity.LCDGhostFixActivity
import com.torlelio.superapp.features.devicecare.DeviceCareActivity
import com.torlelio.superapp.features.devicecenter.DeviceCenterActivity
import com.torlelio.superapp.features.dpad.DpadActivity
import com.torlelio.superapp.features.filemanager.FileManagerActivity
import com.torlelio.superapp.features.gallery.GalleryActivity
import com.torlelio.superapp.features.gamebooster.GameLauncherActivity
import com.torlelio.superapp.features.mainhub.MainActivity
import com.torlelio.superapp.features.nexechgold.TorlelioGoldActivity
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity
import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity
import com.torlelio.superapp.features.quicksearch.activity.LockedDownloadsActivity
import com.torlelio.superapp.features.quicksearch.activity.ParentalControlActivity
import com.torlelio.superapp.features.soundwave.SoundWaveActivity
import com.torlelio.superapp.features.videoplayer.VideoPlayerActivity
import com.torlelio.superapp.features.wallet.WalletActivity
import com.torlelio.superapp.features.web3.Web3Activity
import com.torlelio.superapp.features.webapp.WebAppActivity
import kotlinx.coroutines.launch
import unnamed.LastActivityRestore
import unnamed.AppFeatureKeys
import unnamed.AppPackages
import unnamed.ArrayUtils
import unnamed.BrowserFeatureFlags
import unnamed.DeviceApp
import unnamed.FeatureFlag
import unnamed.FeatureFlags
import unnamed.FontCompat
import unnamed.PackageManagerCompat
import unnamed.PackageSets
import unnamed.PromoConfigKeys
import unnamed.Preconditions2
import unnamed.SecuritySettings
import unnamed.ServiceLocator
import unnamed.StringUtils
import unnamed.LauncherRoute
import unnamed.NameIdentity
import unnamed.PackageIdentity
import unnamed.UrlProvider
import unnamed.Web3Features

class LauncherActivity : BaseActivity() {
    /**
     * Computed once, when the activity is constructed, from the application context. All three
     * routing methods compare it against package sets or the DeviceApp mapping, so it alone
     * decides which screen this launcher opens.
     */
    @JvmField
    val processName: String = FontCompat.packageNameOf(BaseApplication.appContext())
    /**
     * Returns null only when resolveLaunchDestination does; onCreate treats null as a failure and
     * closes without starting anything.
     */
    suspend fun resolveStartIntent(): Intent? {
        val eulaAgreed = AppSettings.isEulaAgreed()
        val hasEulaUpdated = AppSettings.isEulaUpdated()

        // A package in the center set skips the EULA check. Any other package needs the EULA
        // agreed and not since updated. Example: agreed = true and updated = true leads to
        // onboarding.
        if (processName in PackageSets.centerPackage || (!hasEulaUpdated && eulaAgreed)) {
            val deepLinkUri = intent?.data
            val deepLinkPath = deepLinkUri?.path
            // The debug deep-link path is checked before the identity is built, so it wins over
            // shared text and the normal destination.
            if (deepLinkPath != null && deepLinkPath.contains("/debug/play-console")) {
                return Intent(this, DebugPlusActivity::class.java)
            }

            // Shared text counts only for an ACTION_SEND whose MIME type is exactly text/plain.
            // The extra text and the deep-link URI are both passed on, and createIdentity receives
            // this flag alongside them.
            val isTextPlain = intent?.action == Intent.ACTION_SEND && intent?.type == "text/plain"
            val identity = AppPackages.createIdentity(
                intent?.getStringExtra(Intent.EXTRA_TEXT),
                deepLinkUri?.toString(),
                isTextPlain
            )
            return resolveLaunchDestination(identity)
        }

        return Intent(this, OnboardActivity::class.java)
    }

    /**
     * Builds the browser entry intent. The skip flag set here is read back by
     * redirectRestrictedIntent and copied onto any restore intent it returns.
     */
    fun createQuickSearchIntent(
        url: String?,
        skipRestoreSave: Boolean
    ): Intent {
        return Intent(this, QuickSearchActivity::class.java).apply {
            // Null or blank URLs are left off, so the browser opens without a page to load.
            if (url != null && !StringUtils.isBlank(url)) {
                putExtra("url", url)
            }
            if (skipRestoreSave) {
                putExtra("com.torlelio.superapp.extra.SKIP_NEXTAPP_RESTORE_SAVE", true)
            }
        }
    }

    /**
     * Gates the chosen target on its feature flags. An intent with no component, or a class not
     * listed here, gets an empty list and always passes this gate.
     */
    fun redirectRestrictedIntent(forwardIntent: Intent): Intent {
        val requiredFeatures = when (forwardIntent.component?.className) {
            DeviceCareActivity::class.java.name -> ArrayUtils.asList(arrayOf<FeatureFlag>(AppFeatureKeys.deviceCare, DeviceCareFlags.service))
            DeviceCenterActivity::class.java.name -> listOf<FeatureFlag>(AppFeatureKeys.deviceCenter)
            WalletActivity::class.java.name -> listOf<FeatureFlag>(AppFeatureKeys.wallet)
            GalleryActivity::class.java.name -> listOf<FeatureFlag>(AppFeatureKeys.gallery)
            VideoPlayerActivity::class.java.name -> listOf<FeatureFlag>(AppFeatureKeys.videoPlayer)
            QuickSearchActivity::class.java.name,
            CustomTabsActivity::class.java.name,
            WebAppActivity::class.java.name -> listOf<FeatureFlag>(AppFeatureKeys.browser)

            Web3Activity::class.java.name -> listOf<FeatureFlag>(Web3Features.getWeb3Enabled())
            BookmarksActivity::class.java.name -> ArrayUtils.asList(arrayOf<FeatureFlag>(AppFeatureKeys.browser, BrowserFeatureFlags.bookmarks))
            HistoryActivity::class.java.name -> ArrayUtils.asList(arrayOf<FeatureFlag>(AppFeatureKeys.browser, BrowserFeatureFlags.historySurface))
            DownloadsActivity::class.java.name -> ArrayUtils.asList(arrayOf<FeatureFlag>(AppFeatureKeys.browser, BrowserFeatureFlags.downloads))
            LockedDownloadsActivity::class.java.name -> ArrayUtils.asList(
                arrayOf<FeatureFlag>(
                    AppFeatureKeys.browser,
                    BrowserFeatureFlags.downloads,
                    SecuritySettings.lockedDownloadsEnabled,
                )
            )

            ParentalControlActivity::class.java.name -> listOf<FeatureFlag>(SecuritySettings.parentalControlEnabled)
            ScannerActivity::class.java.name -> listOf<FeatureFlag>(AppFeatureKeys.scanner)
            FileManagerActivity::class.java.name -> listOf<FeatureFlag>(AppFeatureKeys.fileManager)
            GameLauncherActivity::class.java.name -> ArrayUtils.asList(arrayOf<FeatureFlag>(AppFeatureKeys.gameBooster, GameBoosterFlags.gameLauncherEnabled))
            SoundWaveActivity::class.java.name -> ArrayUtils.asList(arrayOf<FeatureFlag>(AppFeatureKeys.soundWave, SoundWaveFlags.service))
            DpadActivity::class.java.name -> listOf<FeatureFlag>(AppFeatureKeys.dpad)
            BurnInFixerActivity::class.java.name,
            DeadPixelTestActivity::class.java.name,
            LCDGhostFixActivity::class.java.name,
            AMOLEDBurnFixActivity::class.java.name -> listOf<FeatureFlag>(AppFeatureKeys.burnInFixer)

            SubscriptionActivity::class.java.name, SubscriptionLifetimeActivity::class.java.name -> listOf<FeatureFlag>(SubscriptionFlags.subscription)
            SubscriptionManageActivity::class.java.name -> listOf<FeatureFlag>(SubscriptionFlags.subscriptionManage)
            SubscriptionOfferActivity::class.java.name, NextAppOfferActivity::class.java.name -> listOf<FeatureFlag>(SubscriptionFlags.subscriptionOffer)
            NextAppInfoActivity::class.java.name -> listOf<FeatureFlag>(PromoConfigKeys.SUPERAPP_ENABLED)
            else -> emptyList<FeatureFlag>()
        }
        // All listed flags must be true. Example: LockedDownloadsActivity needs browser, downloads
        // and lockedDownloadsEnabled; if any one of them is off, the user lands on MainActivity.
        val isAllowed = requiredFeatures.isEmpty() || requiredFeatures.all {
            FeatureFlags.get<Any>(it as FeatureFlag) as Boolean
        }
        // A target whose required features are not all enabled falls back to the main hub
        if (!isAllowed) {
            return Intent(this, MainActivity::class.java)
        }
        // The three browser-type screens count as quick search. An intent without a component is
        // judged by whether the process is a quick-search package.
        val isQuickSearchComponent =
            when (forwardIntent.component?.className) {
                QuickSearchActivity::class.java.name,
                CustomTabsActivity::class.java.name,
                WebAppActivity::class.java.name -> true

                null -> AppPackages.isQuickSearchPackage(processName)
                else -> false
            }

        if (isQuickSearchComponent) {
            // With no saved restore intent, the forward intent is returned unchanged below.
            val backIntent = LastActivityRestore.restoreIntent(this)

            if (backIntent != null) {
                // Keeps the caller's request to skip saving restore state when the restore intent
                // replaces the forward intent.
                if (forwardIntent.getBooleanExtra(
                        "com.torlelio.superapp.extra.SKIP_NEXTAPP_RESTORE_SAVE",
                        false
                    )
                ) {
                    backIntent.putExtra("com.torlelio.superapp.extra.SKIP_NEXTAPP_RESTORE_SAVE", true)
                }
                // This extra is set by resolveLaunchDestination when it reopens the last activity.
                // For the main package, such a restored browser launch goes to the hub instead of
                // the saved back intent.
                val isRestoredLaunch = forwardIntent.getBooleanExtra("extra_restored_launch", false)
                if (processName == "com.torlelio.superapp" && isRestoredLaunch) {
                    return Intent(this, MainActivity::class.java)
                }
                return backIntent
            }
        }
        return forwardIntent
    }

    /**
     * Checks run in order. The TV tips screen comes first, then TV parental control, then the
     * per-package destination, so an earlier match hides the later ones.
     */
    suspend fun resolveLaunchDestination(identity: UrlProvider): Intent? {
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        val isTelevision = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

        // On a TV, featured packages show the D-pad tips once, until AppSettings reports them as
        // shown.
        if (isTelevision && AppPackages.isFeaturedPackage(processName) && !AppSettings.isDpadTipsShown()) {
            return Intent(this, DpadTipsActivity::class.java)
        }
        if (isTelevision && AppPackages.isSearchPackage(processName)) {
            // Parental control is reset while the feature is off, and enforced at launch while it is on
            val isPremium = ServiceLocator.getPremiumLicenseManager().computePremiumAccess()
            // The setting is read after this reset, and the redirect below also needs premium
            // access, so non-premium users never reach the parental control screen.
            if (!isPremium) {
                AppSettings.disableParentalControl()
                AppSettings.setParentalLogin(false)
            }
            val parentalControlEnabled = AppSettings.isParentalControlEnabled()
            if (isPremium && parentalControlEnabled) {
                // Parental login is set to true just before the parental control screen is opened.
                AppSettings.setParentalLogin(true)
                return Intent(this, ParentalControlActivity::class.java)
            }
        }

        // An unmapped DeviceApp value reaches the else branch and yields null.
        return when (AppPackages.deviceAppForPackage(processName)) {
            // For NEXT_APP, an identity that carries a package or name opens the browser with its
            // URL and always sets the skip-restore-save flag. Any other identity goes through the
            // last-activity restore logic.
            DeviceApp.NEXT_APP -> when (identity) {
                is PackageIdentity, is NameIdentity -> createQuickSearchIntent(identity.url, skipRestoreSave = true)
                else -> {
                    // With restore turned off, the hub is always the destination.
                    if (!AppSettings.isLastActivityRestoreEnabled()) {
                        Intent(
                            this,
                            MainActivity::class.java
                        )
                    } else {
                        val lastActivity = AppSettings.getLastActivityClass()
                        // A last screen that was the home screen, or a blank stored class name,
                        // also leads to the hub.
                        if (AppSettings.wasLastActivityHome() || StringUtils.isBlank(lastActivity)) {
                            Intent(
                                this,
                                MainActivity::class.java
                            )
                        } else {
                            // Class.forName throws for a class name that cannot be loaded;
                            // runCatching turns that into null, and the elvis below then falls
                            // back to MainActivity.
                            runCatching {
                                Intent(this, Class.forName(lastActivity))
                            }.getOrNull()?.let { restoredIntent ->
                                val canLaunch = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    PackageManagerCompat.resolveActivityCompat(packageManager, restoredIntent, PackageManagerCompat.defaultFlags()) != null
                                } else {
                                    packageManager.resolveActivity(restoredIntent, 0) != null
                                }
                                if (canLaunch) {
                                    // Marks the intent so redirectRestrictedIntent can tell a
                                    // restored launch apart from a fresh one.
                                    restoredIntent.putExtra("extra_restored_launch", true)
                                    restoredIntent
                                } else {
                                    null
                                }
                            } ?: Intent(this, MainActivity::class.java)
                        }
                    }
                }
            }

            DeviceApp.MAIN_HUB_FALLBACK -> Intent(this, MainActivity::class.java)
            DeviceApp.TORLELIO_GOLD -> Intent(this, TorlelioGoldActivity::class.java)
            DeviceApp.DEVICE_CARE -> Intent(this, DeviceCareActivity::class.java)
            DeviceApp.DEVICE_CENTER -> Intent(this, DeviceCenterActivity::class.java)
            DeviceApp.BURN_IN_FIXER -> Intent(this, BurnInFixerActivity::class.java)
            // The skip-restore-save flag is set for every identity except a LauncherRoute.
            // Example: a shared-text identity opens quick search with the flag true.
            DeviceApp.QUICK_SEARCH -> createQuickSearchIntent(identity.url, identity !is LauncherRoute)
            DeviceApp.BARCODE_SCANNER -> Intent(this, ScannerActivity::class.java)
            DeviceApp.WALLET -> Intent(this, WalletActivity::class.java)
            DeviceApp.FILE_MANAGER -> Intent(this, FileManagerActivity::class.java)
            DeviceApp.GALLERY -> Intent(this, GalleryActivity::class.java)
            DeviceApp.VIDEO_PLAYER -> Intent(this, VideoPlayerActivity::class.java)
            DeviceApp.SOUNDWAVE -> Intent(this, SoundWaveActivity::class.java)
            DeviceApp.GAME_LAUNCHER -> Intent(this, GameLauncherActivity::class.java)
            DeviceApp.DPAD -> Intent(this, DpadActivity::class.java)
            else -> {
                // Preconditions2.fail is called before null is returned, and onCreate handles that
                // null.
                Preconditions2
                    .fail()
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched as a separate coroutine; routing below does not wait for it to finish.
        lifecycle.coroutineScope.launch { AppSettings.transferIfNeeded() }

        lifecycle.coroutineScope.launch {
            // Example: an onboarding intent has a class missing from the flag map, so it passes
            // the flag gate. It is not a browser component either, so redirectRestrictedIntent
            // returns it unchanged.
            val launchIntent = resolveStartIntent()
            if (launchIntent == null) {
                Preconditions2
                    .fail()
                // The launcher closes its task in both outcomes, so it is never left on screen.
                finishAffinity()
                return@launch
            }
            startActivity(redirectRestrictedIntent(launchIntent))
            finishAffinity()
        }
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
