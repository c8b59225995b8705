/*
 * Runs the upgrade offer page's loading coroutine. A block object forwards to runOfferLoad, where
 * variant 0 builds a billing client and loads the page. Any other variant first grants
 * subscription access and refreshes the cache, then launches that load again.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.app.subscription.upgrade.NextAppOfferActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The upgrade offer page's load (variant 0) and its reloads after a purchase (1, 2 and others). */
class OfferLoadCoroutine(
    private val activity: NextAppOfferActivity,
    completion: Continuation<*>?,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so the work runs in whatever context invokes the block.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.runOfferLoad(variant)
}

internal suspend fun NextAppOfferActivity.runOfferLoad(variant: Byte) {
    // Variants 1 and 2 take the same steps as every other non-zero value.
    when (variant) {
        (0).toByte() -> loadOffer()
        (1).toByte(), (2).toByte() -> {
            ServiceLocator.getPremiumLicenseManager().setSubscriptionAccess(true)
            BaseApplication.instance.runCacheOperation()
            // The reload runs as a new coroutine in lifecycleScope, so it is cancelled if the
            // activity is destroyed, and this call returns without waiting for it.
            lifecycleScope.launch { runOfferLoad((0).toByte()) }
        }
        else -> {
            ServiceLocator.getPremiumLicenseManager().setSubscriptionAccess(true)
            BaseApplication.instance.runCacheOperation()
            lifecycleScope.launch { runOfferLoad((0).toByte()) }
        }
    }
}

private suspend fun NextAppOfferActivity.loadOffer() {
    try {
        val client = BillingClient.newBuilder(this@loadOffer)
            .setListener(this@loadOffer)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        billingClient = client
        client.startConnection(OfferBillingConnection(this@loadOffer))

        loadProducts()
        setupViews()
        startCountdown()
    } finally {
        // The loading indicator is hidden whether loading succeeded or failed
        (binding.progress as com.torlelio.nextui.elements.LoadingIndicator).hide()
    }
}
