package com.torlelio.superapp.app

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.torlelio.superapp.app.setup.OnboardActivity
import com.torlelio.superapp.app.subscription.DebugPlusActivity
import com.torlelio.superapp.features.mainhub.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ActivityTracker
import unnamed.BootStatusTracker
import unnamed.ConnectionStates
import unnamed.ConnectionStatus
import unnamed.TorlelioEventDispatcher
import unnamed.storeUserFlag

/** The app's start: the launcher routes a launch by the agreement and the link it carries. */
@RunWith(RobolectricTestRunner::class)
class LauncherStartTest {
    private fun nextAfter(intent: Intent, type: Class<out android.app.Activity>): String? {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @After
    fun putBackTheAgreement() = storeUserFlag("isEulaAgree", false)

    @Test
    fun firstRunGoesToOnboarding() {
        storeUserFlag("isEulaAgree", false)
        assertEquals(OnboardActivity::class.java.name, nextAfter(Intent(), LauncherActivity::class.java))
    }

    @Test
    fun afterTheAgreementThePlayConsoleLinkOpensTheLauncherTrampolineWhichFallsBackToTheHub() {
        storeUserFlag("isEulaAgree", true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/debug/play-console"))
        assertEquals(DebugPlusActivity::class.java.name, nextAfter(link, LauncherActivity::class.java))
        assertEquals(MainActivity::class.java.name, nextAfter(Intent(), DebugPlusActivity::class.java))
    }

    @Test
    fun theFirstScreenQueuesTheBootstrapWhichRunsToReady() {
        // Once per process: put back what an earlier test's screens started.
        TorlelioEventDispatcher.initialized.set(false)
        ActivityTracker.started.set(false)
        ConnectionStates.startingState.value = ConnectionStatus("starting", null, false)
        nextAfter(Intent(), LauncherActivity::class.java)
        // The bootstrap (AppJob "app.init.bootstrap", once per process) fetches the flags, syncs the EULA and the plan.
        val end = System.currentTimeMillis() + 10_000
        while (ConnectionStates.startingState.value.stage != "ready" && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals("ready", ConnectionStates.startingState.value.stage)
        assertEquals("ready", BootStatusTracker.snapshot()["bootstrap"])
    }
}
