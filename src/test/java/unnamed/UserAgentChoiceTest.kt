package unnamed

import android.content.pm.PackageInfo
import android.webkit.WebView
import com.torlelio.superapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowWebView

/** The browser settings' user agent list: each profile it offers is one the WebView's user agent switch builds its own agent for. */
@RunWith(RobolectricTestRunner::class)
class UserAgentChoiceTest {
    @Test
    fun eachListedProfileGivesItsOwnUserAgent() {
        // A WebView provider that names its Chromium version, as on a device.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "120.0.6099.0" })
        val context = RuntimeEnvironment.getApplication()
        val profiles = context.resources.getStringArray(R.array.settings_user_agent_values).filter { it != "custom" }
        val agents = profiles.map { profile ->
            val settings = WebView(context).settings
            // The agent is set first; the client hints after it need a WebView with user-agent metadata, which the host lacks.
            runCatching { ProcessorHolder().applyUserAgent(settings, HashMap(), UserAgentConfiguration(false, profile, "", false)) }
            settings.userAgentString
        }
        assertEquals(profiles.zip(agents).toString(), profiles.size, agents.toSet().size)
    }
}
