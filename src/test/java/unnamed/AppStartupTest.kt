package unnamed

import com.torlelio.superapp.app.BaseApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The application's start registers the WebView start-up, which runs once and publishes its outcome. */
@RunWith(RobolectricTestRunner::class)
class AppStartupTest {
    @Test
    fun startRegistersTheWebViewStartUpWhichRunsOnce() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        assertTrue(AppStartup.initialized.get())
        AppStartup.started.set(false)
        val handler = StartupIdleHandler(app)
        assertFalse(handler.queueIdle())
        assertSame(FeatureEnabled, AppStartup.getErrorFlow().value)
        // A second idle pass finds it started and publishes nothing new.
        AppStartup.errorState.value = FeatureIdle
        handler.queueIdle()
        assertSame(FeatureIdle, AppStartup.getErrorFlow().value)
    }

    @Test
    fun aFailingWebViewProviderDisablesTheFeaturesWithItsError() {
        val error = IllegalStateException("no WebView")
        AppStartup.reportError(error)
        assertSame(error, (AppStartup.getErrorFlow().value as FeatureDisabled).error)
    }

    @Test
    fun theStartRunsTheEncryptedDnsProxyJobsWhileTheWebViewStartUpSucceeded() {
        val before = AppStartup.errorState.value
        AppStartup.errorState.value = FeatureEnabled
        waitFor { EncryptedDnsProxyManager.primaryState?.isActive == true && EncryptedDnsProxyManager.secondaryState?.isActive == true }
        AppStartup.errorState.value = FeatureDisabled(IllegalStateException("no WebView"))
        waitFor { EncryptedDnsProxyManager.primaryState == null && EncryptedDnsProxyManager.secondaryState == null }
        AppStartup.errorState.value = before
    }

    private fun waitFor(probe: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!probe()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }
}
