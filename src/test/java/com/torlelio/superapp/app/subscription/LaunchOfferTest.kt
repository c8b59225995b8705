package com.torlelio.superapp.app.subscription

import com.torlelio.superapp.app.subscription.upgrade.NextAppInfoActivity
import com.torlelio.superapp.features.burninfixer.activity.DeadPixelTestActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DataStoreManager
import unnamed.DataStorePreferenceManager
import unnamed.OfferDisplayCoroutine
import unnamed.ServiceLocator

/** The launch offer (OfferDisplayCoroutine kind 5): never for premium; a free user gets the NextApp page once. */
@RunWith(RobolectricTestRunner::class)
class LaunchOfferTest {
    @Test
    fun aFreeUserIsOfferedTheNextAppPageOnceAndAPremiumOneNothing() {
        val activity = Robolectric.buildActivity(DeadPixelTestActivity::class.java).setup().get()
        val premium = ServiceLocator.getPremiumLicenseManager()
        fun offer() = runBlocking { OfferDisplayCoroutine(activity, null, 5).invoke(this) }.let { shadowOf(activity).nextStartedActivity }
        try {
            runBlocking { DataStoreManager.waitForWarmUp(5_000L); premium.setSubscriptionAccess(true) }
            repeat(50) { assertNull(offer()) }
            runBlocking { premium.setSubscriptionAccess(false) }

            // The offer is a draw (the promo.* chances, 25% then 50%); a draw that shows nothing is tried again later.
            val shown = (1..300).firstNotNullOfOrNull { offer() }
            assertEquals(NextAppInfoActivity::class.java.name, shown?.component?.className)
            assertTrue(DataStorePreferenceManager.getBoolean("has_seen_offer_or_subs", false))
            repeat(50) { assertNull(offer()) }
        } finally {
            runBlocking { premium.setSubscriptionAccess(false) }
            DataStorePreferenceManager.putBoolean("has_seen_offer_or_subs", false)
        }
    }
}
