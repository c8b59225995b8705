package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.torlelio.nextui.elements.LoadingIndicator
import com.torlelio.superapp.R
import com.torlelio.superapp.app.subscription.SubscriptionManageActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The manage screen's load, the two jobs its onCreate launches: kind 4 (first, on the main thread) fills the
 * screen - the plan's feature list, the cancel button (Play's subscription centre for this product) and the terms
 * button (the bundled terms page the plans page opens by default) - and hides the progress indicator; kind 3 (on
 * the IO dispatcher) connects Play billing (ManageBillingSetup), whose answer queries the purchases the screen
 * then shows. Purchase updates while the screen is open are not acted on (SubscriptionListCallback).
 */
class ManageLoadCoroutine(
    private val activity: SubscriptionManageActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3.toByte()) connectBilling() else setupViews()
    }

    private fun setupViews() {
        val views = activity.binding ?: return
        SubscriptionFeatureUtils.populateFeatureList(activity, views.speechRecognizer as LinearLayout, activity.processName)
        (views.actionButton as View).setOnClickListener {
            val page = "https://play.google.com/store/account/subscriptions?sku=" +
                PeriodConstants.subscriptionProductId() + "&package=" + activity.packageName
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(page)))
        }
        (views.presenter as View).setOnClickListener {
            SubscriptionPages.openLegalPage(activity, assetPath(activity, "legal/terms-of-use.txt").toString())
        }
        activity.findViewById<LoadingIndicator>(R.id.progress)?.hide()
    }

    private fun connectBilling() {
        if (!activity.isActive()) return
        val client = BillingClient.newBuilder(activity)
            .setListener(SubscriptionListCallback())
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        activity.billingClient = client
        client.startConnection(ManageBillingSetup(activity))
    }
}
