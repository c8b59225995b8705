package unnamed

import com.android.billingclient.api.QueryPurchasesParams
import com.torlelio.superapp.app.subscription.SubscriptionManageActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The manage screen's purchases query once billing is ready (ManageBillingSetup launches kind 0, the only kind):
 * the subscription purchases of this account, answered to ManagePurchasesListener. Nothing is asked while the
 * screen has no billing client.
 */
class ManageSubscriptionJob(
    private val activity: SubscriptionManageActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = activity.billingClient ?: return
        val params = QueryPurchasesParams.newBuilder().setProductType("subs").build()
        client.queryPurchasesAsync(params, ManagePurchasesListener(activity))
    }
}
