package com.torlelio.superapp.app.subscription

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.DataStoreManager

/**
 * The subscription offer page decides its offer before its hidden texts stop it (setupViews): the deepest offer (2)
 * when none was shown in the past week and the last visit is a day old, else the next one (1) two days after it.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionOfferStateTest {
    private fun openOffer(lastVisitHoursAgo: Long? = null): Int {
        if (lastVisitHoursAgo != null) {
            val at = System.currentTimeMillis() - lastVisitHoursAgo * 3_600_000L
            DataStoreManager.initSaveLong(at, "last_offer_date")
            settle("last_offer_date", at)
        }
        Robolectric.buildActivity(SubscriptionOfferActivity::class.java).setup()
        return DataStoreManager.getInt(-1, "offer_index").also { settle("offer_index", it) }
    }

    /** The page's writes are queued (initSave*): waits until the store holds the last, so no older snapshot replaces them. */
    private fun settle(key: String, value: Any) = runBlocking {
        withTimeout(5_000) { while (DataStoreManager.userStore.data.first().asMap().none { it.key.name == key && it.value == value }) delay(5) }
        delay(500)
    }

    @Test
    fun theDeepOfferComesFirstThenNoneWithinTwoDaysOfTheLastVisitThenTheNextOne() {
        runBlocking { DataStoreManager.waitForWarmUp(5_000L) }
        try {
            assertEquals(2, openOffer())
            assertEquals(1, DataStoreManager.getInt(0, "ninety_offer_count"))
            assertEquals(0, openOffer())

            assertEquals(0, openOffer(lastVisitHoursAgo = 30))
            assertEquals(1, openOffer(lastVisitHoursAgo = 50))
            assertEquals(1, DataStoreManager.getInt(0, "ninety_offer_count"))
        } finally {
            DataStoreManager.initSaveInt(0, "ninety_offer_count")
            DataStoreManager.initSaveInt(0, "offer_index")
            DataStoreManager.initSaveLong(0L, "last_90_offer_date")
            DataStoreManager.initSaveLong(0L, "last_offer_date")
            settle("last_offer_date", 0L)
        }
    }
}
