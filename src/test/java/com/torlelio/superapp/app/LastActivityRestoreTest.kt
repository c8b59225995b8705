package com.torlelio.superapp.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.torlelio.superapp.features.mainhub.MainActivity
import com.torlelio.superapp.features.wallet.WalletActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActivityResumeHelper
import unnamed.AppSettings
import unnamed.FeatureFlags
import unnamed.storeUserFlag

/** "Restore last activity": the next launch opens the screen the user was last on, and the hub when the hub was last. */
@RunWith(RobolectricTestRunner::class)
class LastActivityRestoreTest {
    /**
     * As each screen's onResume reports itself (the hub as home), called as it is: both screens stop at hidden ids in
     * onCreate before they resume. The runtime's AppJob kind 4 stores it.
     */
    private fun resumed(screen: Class<out Activity>, isHome: Boolean) {
        ActivityResumeHelper.onResumed(Robolectric.buildActivity(screen).get(), isHome)
        val end = System.currentTimeMillis() + 5_000
        while ((AppSettings.getLastActivityClass() != screen.name || AppSettings.wasLastActivityHome() != isHome) &&
            System.currentTimeMillis() < end
        ) Thread.sleep(10)
    }

    private fun launch(): Intent {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, Intent()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    @After
    fun putBack() {
        AppSettings.setLastActivityClass("")
        AppSettings.setLastActivityIsHome(false)
        storeUserFlag("isEulaAgree", false)
    }

    @Test
    fun theLastScreenComesBackButTheHubStaysTheHub() {
        storeUserFlag("isEulaAgree", true)
        FeatureFlags.initialize(RuntimeEnvironment.getApplication())
        resumed(WalletActivity::class.java, false)
        val restored = launch()
        assertEquals(WalletActivity::class.java.name, restored.component!!.className)
        assertTrue(restored.getBooleanExtra("extra_restored_launch", false))

        resumed(MainActivity::class.java, true)
        val hub = launch()
        assertEquals(MainActivity::class.java.name, hub.component!!.className)
        assertFalse(hub.hasExtra("extra_restored_launch"))
    }
}
