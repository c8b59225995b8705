package com.torlelio.superapp.app.tips

import android.app.Activity
import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import com.torlelio.superapp.app.LauncherActivity
import com.torlelio.superapp.features.mainhub.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ClickHandler
import unnamed.DataStoreManager

/** On a TV the d-pad tips come once: their close button records them as seen where the launcher reads it. */
@RunWith(RobolectricTestRunner::class)
class DpadTipsTest {
    private fun nextAfter(activity: Activity): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    private fun launch() = nextAfter(Robolectric.buildActivity(LauncherActivity::class.java, Intent()).setup().get())

    @After
    fun putBackTheAgreement() = runBlocking { DataStoreManager.saveBoolean("isEulaAgree", false) }

    @Test
    fun theTipsShowOnceOnATv() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager::class.java))
            .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        // Stored, after the store's first read, before the launch: the start's OneSignal step reads this store in the
        // background, and that first read, then its consent collector, put each snapshot they get in place of the
        // cache, so a value only cached yet may be read back old.
        runBlocking { DataStoreManager.waitForWarmUp(5_000L); DataStoreManager.saveBoolean("isEulaAgree", true) }
        assertEquals(DpadTipsActivity::class.java.name, launch())

        // The tips screen stops at a hidden string id before it wires its close button, so the click is sent here.
        val tips = Robolectric.buildActivity(DpadTipsActivity::class.java).get()
        ClickHandler(tips, 9.toByte()).onClick(null)
        assertEquals(LauncherActivity::class.java.name, nextAfter(tips))
        // An awaited write queued after the click's: once it returns, the seen flag is stored too.
        runBlocking { DataStoreManager.saveBoolean("isEulaAgree", true) }

        assertEquals(MainActivity::class.java.name, launch())
    }
}
