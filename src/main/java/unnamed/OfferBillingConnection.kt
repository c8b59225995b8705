package unnamed

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import com.torlelio.superapp.app.subscription.upgrade.NextAppOfferActivity

/**
 * The upgrade offer page's connection to Play billing: once ready, its subscription purchases are
 * queried and handed to the page as purchase updates; a failed setup reports its code.
 */
class OfferBillingConnection(private val activity: NextAppOfferActivity) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode != 0) {
            activity.reportResultCode(result.responseCode)
            return
        }
        val client = activity.billingClient ?: return
        val params = QueryPurchasesParams.newBuilder().setProductType("subs").build()
        client.queryPurchasesAsync(params) { queryResult, purchases -> activity.onPurchasesUpdated(queryResult, purchases) }
    }

    override fun onBillingServiceDisconnected() {
    }
}
