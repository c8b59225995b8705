package unnamed

import android.app.UiModeManager
import android.content.res.Configuration
import android.content.res.Resources
import com.torlelio.superapp.R
import com.torlelio.superapp.features.burninfixer.activity.DeadPixelTestActivity
import com.torlelio.superapp.features.mainhub.MainActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The appearance the user picks outlives a restart and colours the screens; a liquid screen sits on a glass backdrop. */
@RunWith(RobolectricTestRunner::class)
class AppearanceChoiceTest {
    /** Stores [choice] as the appearance settings store it (AppSettings.saveThemeSettings), once the store is warm. */
    private fun save(choice: DataFlow) = runBlocking {
        DataStorePreferenceManager.awaitWarmUpWithTimeout(5_000)
        suspendCoroutineUninterceptedOrReturn<Any?> { AppSettings.saveThemeSettings(choice, it) }
    }

    /** A new start: the runtime holds the default appearance until the application loads the stored one. */
    private fun restart() {
        AppearanceRuntime.preferences = DataFlow(StoredThemeMode.SYSTEM, ThemeStyle.MONOCHROME, ContrastLevel.STANDARD, StoredShape.COMFORTABLE, AppFontChoice("app_default"))
        AppearanceRuntime.migrated = false
        AppearanceRuntime.INSTANCE.ensureLoaded()
    }

    @Test
    fun aStoredHighContrastChoiceComesBackAtTheNextStart() {
        val before = AppearanceRuntime.preferences
        val choice = DataFlow(StoredThemeMode.SYSTEM, ThemeStyle.MONOCHROME, ContrastLevel.HIGH, StoredShape.COMFORTABLE, AppFontChoice("app_default"))
        save(choice)
        try {
            restart()
            assertEquals(choice, AppearanceRuntime.preferences)
            // A screen opened then is themed from that choice.
            val screen = Robolectric.buildActivity(DeadPixelTestActivity::class.java).setup().get()
            assertEquals(choice.hashCode(), screen.window.decorView.getTag(R.id.appearance_activity_theme_hash))
        } finally {
            save(before)
            restart()
        }
    }

    /** The hub asks for liquid glass; its content is wrapped before onCreate stops at the hidden title id. */
    private fun hubContent() = Robolectric.buildActivity(MainActivity::class.java).also { hub ->
        assertThrows(Resources.NotFoundException::class.java) { hub.create() }
    }.get().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)

    @Test
    fun theHubSitsOnAGlassBackdropButNotOnATv() {
        val content = hubContent() as GlassBackdropLayout
        assertEquals(SurfaceStyle.V2_LIQUID, content.designMode)
        assertTrue(content.contentBackdropEnabled)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager::class.java))
            .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        assertFalse(hubContent() is GlassBackdropLayout)
    }
}
