package unnamed

import android.content.pm.ApplicationInfo
import android.os.StrictMode
import com.torlelio.superapp.app.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocaleUtilsTest {
    /** The chosen app language is matched to the offered ones: exact tag first, then the language. */
    @Test
    fun appLanguageIsMatchedByTagThenByLanguage() {
        LocaleUtils.setAppLocale("system")
        assertEquals("system", LocaleUtils.findSupportedLocale(arrayOf("pt-PT", "en")))
        LocaleUtils.setAppLocale("pt-BR")
        assertEquals("pt-BR", LocaleUtils.findSupportedLocale(arrayOf("pt-PT", "pt-BR")))
        assertEquals("pt-PT", LocaleUtils.findSupportedLocale(arrayOf("pt-PT", "en")))
        assertEquals("system", LocaleUtils.findSupportedLocale(arrayOf("de", "en")))
        LocaleUtils.setAppLocale("system")
    }

    /** The start turns strict mode on only in debuggable builds. */
    @Test
    fun strictModeOnlyInDebuggableBuilds() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val lax = StrictMode.getThreadPolicy().toString()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        try {
            LocaleUtils.enableStrictMode(app)
            assertNotEquals(lax, StrictMode.getThreadPolicy().toString())
        } finally {
            app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)
            StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX)
        }
    }
}
