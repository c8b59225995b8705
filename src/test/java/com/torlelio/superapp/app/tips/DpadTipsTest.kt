package com.torlelio.superapp.app.tips

import android.app.Activity
import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import com.torlelio.superapp.app.LauncherActivity
import com.torlelio.superapp.features.mainhub.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ClickHandler
import unnamed.storeUserFlag

/** On a TV the d-pad tips come once: their close button records them as seen where the launcher reads it. */
@RunWith(RobolectricTestRunner::class)
class DpadTipsTest {
    private fun nextAfter(activity: Activity): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    private fun launch() = nextAfter(Robolectric.buildActivity(LauncherActivity::class.java, Intent()).setup().get())

    @After
    fun putBackTheAgreement() = storeUserFlag("isEulaAgree", false)

    @Test
    fun theTipsShowOnceOnATv() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager::class.java))
            .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        storeUserFlag("isEulaAgree", true)
        assertEquals(DpadTipsActivity::class.java.name, launch())

        // The tips screen stops at a hidden string id before it wires its close button, so the click is sent here.
        val tips = Robolectric.buildActivity(DpadTipsActivity::class.java).get()
        ClickHandler(tips, 9.toByte()).onClick(null)
        assertEquals(LauncherActivity::class.java.name, nextAfter(tips))
        // An awaited write queued after the click's: once it returns, the seen flag is stored too.
        storeUserFlag("isEulaAgree", true)

        assertEquals(MainActivity::class.java.name, launch())
    }
}
