package com.torlelio.superapp.core.ui.cursor

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The TV d-pad cursor over a page: the arrows move it, the centre key clicks what lies under it. */
@RunWith(RobolectricTestRunner::class)
class CursorViewTest {
    @Test
    fun arrowsMoveTheCursorAndCentreClicksUnderIt() = try {
        // A frame every 16 ms, as the display's vsync gives them (the cursor moves once a frame).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicked = mutableListOf<String>()
        val page = LinearLayout(activity)
        for (name in listOf("left", "right")) {
            page.addView(View(activity).apply { setOnClickListener { clicked += name } }, LinearLayout.LayoutParams(0, MATCH_PARENT, 1f))
        }
        val cursor = CursorView(activity).apply { addView(page, MATCH_PARENT, MATCH_PARENT) }
        activity.setContentView(cursor)
        val looper = shadowOf(Looper.getMainLooper())
        // The first frame lays the page out (and centres the cursor).
        looper.idleFor(Duration.ofMillis(16))
        fun press(key: Int, millis: Long) {
            cursor.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            repeat((millis / 16).toInt()) { looper.idleFor(Duration.ofMillis(16)) }
            cursor.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
            looper.idle()
        }
        press(KeyEvent.KEYCODE_DPAD_LEFT, 300)
        press(KeyEvent.KEYCODE_DPAD_CENTER, 16)
        press(KeyEvent.KEYCODE_DPAD_RIGHT, 500)
        press(KeyEvent.KEYCODE_ENTER, 16)
        assertEquals(listOf("left", "right"), clicked)
    } finally {
        ShadowChoreographer.reset()
    }
}
