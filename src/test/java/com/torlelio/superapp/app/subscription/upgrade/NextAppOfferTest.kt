package com.torlelio.superapp.app.subscription.upgrade

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ServiceLocator

/**
 * The upgrade offer page as the launch offer opens it: its own Play billing connection gets Play's unpaid answer
 * (no Play Store here), and the page reports it in its billing snackbar while its texts stop at hidden ids.
 */
@RunWith(RobolectricTestRunner::class)
class NextAppOfferTest {
    @Test
    fun theUnpaidAnswerIsReportedAndTheAppStaysFree() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, NextAppOfferActivity::class.java).putExtra("extra_offer_index", 2)
        val activity = Robolectric.buildActivity(NextAppOfferActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        var shown: CharSequence? = null
        while (shown == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text
            Thread.sleep(20)
        }
        assertEquals(app.getString(com.torlelio.superapp.R.string.billing_error_billing_unavailable), shown?.toString())
        assertFalse(ServiceLocator.getPremiumLicenseManager().computePremiumAccess())
    }
}
