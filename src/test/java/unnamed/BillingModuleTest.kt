package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Play billing as the start sets it up: no Play Store answers unpaid; only a purchase Play reports makes premium. */
@RunWith(RobolectricTestRunner::class)
class BillingModuleTest {
    @Test
    fun withoutPlayTheAppStaysFreeUntilAPurchaseIsReported() {
        assertTrue(runBlocking { DataStoreManager.waitForWarmUp(5_000L) })
        val answers = mutableListOf<Int>()
        BillingModule.INSTANCE.initialize(RuntimeEnvironment.getApplication())
        BillingModule.INSTANCE.runWithClient(
            { result: BillingResult -> answers += result.responseCode },
            { _: BillingClient -> answers += 0 },
        )
        waitFor { answers.isNotEmpty() }
        assertNotEquals(0, answers.single())
        val premium = ServiceLocator.getPremiumLicenseManager()
        assertFalse(premium.computePremiumAccess())

        // The test plays Play's part: the premium product reported as purchased.
        val json = "{\"productIds\":[\"" + ProductCatalog.products[0] + "\"],\"purchaseState\":0,\"purchaseToken\":\"t\"}"
        val ok = BillingResult.newBuilder().setResponseCode(0).build()
        try {
            BillingPurchaseListener().onPurchasesUpdated(ok, listOf(Purchase(json, "sig")))
            waitFor { premium.computePremiumAccess() }
            assertEquals(true, premium.isSubscriptionActive())
        } finally {
            runBlocking { premium.setSubscriptionAccess(false) }
        }
    }
}
