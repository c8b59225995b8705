package unnamed

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.torlelio.superapp.app.subscription.SubscriptionOfferActivity

/**
 * Hears Play billing acknowledge a purchase made on the offer page: once acknowledged the page is
 * done; a failure shows the page's billing error.
 */
class PurchaseAckListener(private val activity: SubscriptionOfferActivity) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        if (!activity.canUpdateUi()) return
        if (result.responseCode == 0) {
            activity.runOnUiThread { activity.finish() }
        } else {
            activity.showBillingError(result.responseCode)
        }
    }
}
