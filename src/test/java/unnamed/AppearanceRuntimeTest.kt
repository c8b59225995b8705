package unnamed

import android.os.Looper
import android.view.View
import com.torlelio.superapp.R
import com.torlelio.superapp.features.burninfixer.activity.DeadPixelTestActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The application registers the appearance runtime, so a changed appearance reaches the screens already open. */
@RunWith(RobolectricTestRunner::class)
class AppearanceRuntimeTest {
    @Test
    fun anOpenScreenTakesTheNewFont() {
        val screen = Robolectric.buildActivity(DeadPixelTestActivity::class.java).setup().get()
        val before = AppearanceRuntime.preferences
        val after = DataFlow(before.mode, before.palette, before.contrast, before.shape, AppFontChoice("system_default"))

        AppearanceRuntime.onPreferencesChanged(before, after, null)
        shadowOf(Looper.getMainLooper()).idle()

        val content = screen.findViewById<View>(android.R.id.content)
        assertEquals(after.hashCode(), content.getTag(R.id.appearance_runtime_applied_hash))
    }

    @Test
    fun reloadedPreferencesReachTheStateObservers() {
        DataStorePreferenceManager.putString("theme_mode", "dark")
        val loaded = AppearanceRuntime.INSTANCE.reloadPreferences()
        assertEquals(StoredThemeMode.DARK, loaded.mode)
        assertEquals(loaded, AppearanceRuntime.preferencesState.value)
    }
}
