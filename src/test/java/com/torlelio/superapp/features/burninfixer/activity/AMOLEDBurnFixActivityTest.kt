package com.torlelio.superapp.features.burninfixer.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.WindowManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The AMOLED fixer loops its rainbow presets by their durations while it runs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AMOLEDBurnFixActivityTest {
    @Test
    fun thePresetsAdvanceAsTimed() {
        val controller = Robolectric.buildActivity(AMOLEDBurnFixActivity::class.java).setup()
        val view = controller.get().binding.patternView
        fun centre(): Int {
            val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
            view.layout(0, 0, 40, 40)
            view.draw(Canvas(bitmap))
            return bitmap.getPixel(20, 20)
        }
        // The 4 s rainbow pulse moves from red towards green, then the 1 s black break follows, then the moving lines.
        val start = centre()
        assertEquals(0, Color.blue(start))
        assertTrue(Color.red(start) > Color.green(start))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(Color.green(centre()) > Color.green(start))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_100))
        assertEquals(Color.BLACK, centre())
        assertEquals(1, view.patternIndex)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000))
        centre()
        assertEquals(2, view.patternIndex)
    }

    @Test
    fun theScreenStaysOnWhileThePatternRuns() {
        val activity = Robolectric.buildActivity(AMOLEDBurnFixActivity::class.java).setup().get()
        val flags = activity.window.attributes.flags
        assertTrue((flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0)
    }
}
