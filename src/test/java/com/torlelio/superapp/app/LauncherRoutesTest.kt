package com.torlelio.superapp.app

import android.content.Intent
import android.os.Looper
import com.torlelio.superapp.features.barcodescanner.ScannerActivity
import com.torlelio.superapp.features.burninfixer.BurnInFixerActivity
import com.torlelio.superapp.features.devicecare.DeviceCareActivity
import com.torlelio.superapp.features.devicecenter.DeviceCenterActivity
import com.torlelio.superapp.features.dpad.DpadActivity
import com.torlelio.superapp.features.filemanager.FileManagerActivity
import com.torlelio.superapp.features.gallery.GalleryActivity
import com.torlelio.superapp.features.gamebooster.GameLauncherActivity
import com.torlelio.superapp.features.mainhub.MainActivity
import com.torlelio.superapp.features.nexechgold.TorlelioGoldActivity
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import com.torlelio.superapp.features.soundwave.SoundWaveActivity
import com.torlelio.superapp.features.videoplayer.VideoPlayerActivity
import com.torlelio.superapp.features.wallet.WalletActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import unnamed.FeatureFlags
import unnamed.storeUserFlag

/** One tree, several apps: the launcher opens the screen of the application id it runs under. */
@RunWith(RobolectricTestRunner::class)
class LauncherRoutesTest {
    /** Launches as the app built under [applicationId] (the id the launcher reads at construction). */
    private fun routeOf(applicationId: String): String? {
        val controller = Robolectric.buildActivity(LauncherActivity::class.java, Intent())
        LauncherActivity::class.java.getDeclaredField("processName").apply { isAccessible = true }
            .set(controller.get(), applicationId)
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(controller.get()).nextStartedActivity?.component?.className
    }

    @After
    fun putBackTheAgreement() = storeUserFlag("isEulaAgree", false)

    @Test
    fun eachApplicationIdOpensItsScreenAndAnUnknownOneTheHub() {
        storeUserFlag("isEulaAgree", true)
        // The start's bootstrap (AppJob "app.init.bootstrap") initializes the flags: routes follow the built-in policy.
        FeatureFlags.initialize(RuntimeEnvironment.getApplication())
        mapOf(
            "com.aospstudio.care" to DeviceCareActivity::class.java,
            "com.aospstudio.center" to DeviceCenterActivity::class.java,
            "com.aospstudio.plus" to TorlelioGoldActivity::class.java,
            "com.aospstudio.burnfix" to BurnInFixerActivity::class.java,
            "com.aospstudio.scanner" to ScannerActivity::class.java,
            "com.aospstudio.quicksearch" to QuickSearchActivity::class.java,
            "com.torlelio.wallet" to WalletActivity::class.java,
            "com.torlelio.files" to FileManagerActivity::class.java,
            "com.torlelio.gallery" to GalleryActivity::class.java,
            "com.torlelio.videoplayer" to VideoPlayerActivity::class.java,
            "com.soundwave" to SoundWaveActivity::class.java,
            "com.torlelio.games" to GameLauncherActivity::class.java,
            "com.torlelio.dpad" to DpadActivity::class.java,
            "org.example.unknown" to MainActivity::class.java,
        ).forEach { (applicationId, screen) -> assertEquals(applicationId, screen.name, routeOf(applicationId)) }
    }
}
