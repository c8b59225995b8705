package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Premium access of the hub (BaseApplication is the app): only an active subscription gives it. */
@RunWith(RobolectricTestRunner::class)
class PremiumLicenseManagerTest {
    @Test
    fun anUnpaidAppHasNoPremiumUntilItsSubscriptionIsActive() = runBlocking {
        val manager = PremiumLicenseManager()
        assertTrue(DataStoreManager.waitForWarmUp(5_000L))
        assertFalse(manager.computePremiumAccess())

        manager.setSubscriptionAccess(true)
        assertTrue(manager.isSubscriptionActive())
        assertTrue(manager.computePremiumAccess())

        manager.setSubscriptionAccess(false)
        assertFalse(manager.computePremiumAccess())
    }
}
