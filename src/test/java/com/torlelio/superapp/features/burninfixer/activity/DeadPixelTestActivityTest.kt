package com.torlelio.superapp.features.burninfixer.activity

import android.view.WindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The dead-pixel test runs its solid colours full-screen, steps on each tap and stops while paused. */
@RunWith(RobolectricTestRunner::class)
class DeadPixelTestActivityTest {
    @Test
    fun tapsStepTheColoursAndAPauseStopsTheAnimation() {
        val controller = Robolectric.buildActivity(DeadPixelTestActivity::class.java).setup()
        val view = controller.get().binding.patternView
        assertTrue(view.running)
        assertEquals(0, view.patternIndex)
        view.performClick()
        view.performClick()
        assertEquals(2, view.patternIndex)
        controller.pause()
        assertFalse(view.running)
        controller.resume()
        assertTrue(view.running)
    }

    @Test
    fun theScreenStaysOnWhileTheColoursRun() {
        val activity = Robolectric.buildActivity(DeadPixelTestActivity::class.java).setup().get()
        val flags = activity.window.attributes.flags
        assertTrue((flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0)
    }
}
