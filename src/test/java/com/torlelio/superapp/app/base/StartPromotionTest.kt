package com.torlelio.superapp.app.base

import android.os.Looper
import com.torlelio.superapp.features.burninfixer.activity.DeadPixelTestActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DataStoreManager
import unnamed.ServiceLocator

/** A screen's start-up promotion (ActivityStartupCheck): claimed once for a free user, never for a premium one. */
@RunWith(RobolectricTestRunner::class)
class StartPromotionTest {
    private fun start() {
        Robolectric.buildActivity(DeadPixelTestActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun onlyAFreeUserGetsThePromotion() {
        val premium = ServiceLocator.getPremiumLicenseManager()
        runBlocking {
            DataStoreManager.waitForWarmUp(5_000L)
            premium.setSubscriptionAccess(true)
        }
        BaseActivity.splashInitialized.set(false)
        start()
        assertFalse(BaseActivity.splashInitialized.get())

        runBlocking { premium.setSubscriptionAccess(false) }
        start()
        assertTrue(BaseActivity.splashInitialized.get())
    }
}
