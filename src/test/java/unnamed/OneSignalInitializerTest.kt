package unnamed

import com.onesignal.OneSignal
import com.onesignal.core.internal.config.ConfigModelStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Push at start (StartupTask2's OneSignal step): the package's app id, the local backend, consent withheld before the EULA. */
@RunWith(RobolectricTestRunner::class)
class OneSignalInitializerTest {
    @Test
    fun initRunsWithThePackagesAppIdAndWithoutConsentUntilTheEulaIsAgreed() {
        assertTrue(runBlocking { DataStoreManager.waitForWarmUp(5_000L) })
        AppSettings.setEulaAgreed(false)
        OneSignalInitializer.INSTANCE.initialize(RuntimeEnvironment.getApplication())
        assertTrue(OneSignal.isInitialized)
        val config = OneSignal.services.getService(ConfigModelStore::class.java).model
        assertEquals("ONESIGNAL_APP_ID_5", config.appId)
        assertEquals("http://127.0.0.1:9/", config.apiUrl)
        assertTrue(OneSignal.consentRequired)
        assertFalse(OneSignal.consentGiven)
    }
}
