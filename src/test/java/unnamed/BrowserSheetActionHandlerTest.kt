package unnamed

import android.os.Looper
import com.torlelio.nextui.dialog.BottomSheetDialog
import com.torlelio.superapp.app.customtabs.CustomTabsActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The custom tab's menu sheet: Translate opens the page through the translate URL; the desktop item switches to the desktop site. */
@RunWith(RobolectricTestRunner::class)
class BrowserSheetActionHandlerTest {
    @Test
    fun translateLoadsTheTranslateUrlAndDesktopTogglesTheSite() {
        val activity = Robolectric.buildActivity(CustomTabsActivity::class.java).get()
        val webView = BrowserWebView(activity)
        val page = "https://example.test/a"
        val handler = BrowserSheetActionHandler(webView, BottomSheetDialog(activity), activity, page, null)
        handler.invoke(GridMenuItem.TRANSLATE)
        val lang = Locale.getDefault().language
        assertEquals("https://translate.google.com/translate?hl=$lang&sl=auto&tl=$lang&u=$page", shadowOf(webView).lastLoadedUrl)

        try {
            handler.invoke(GridMenuItem.DESKTOP_TOGGLE)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(ServiceLocator.getBrowserSettings().isDesktopMode())
        } finally {
            runBlocking { DataStoreManager.saveBoolean("desktop_mode", false) }
        }
    }
}
