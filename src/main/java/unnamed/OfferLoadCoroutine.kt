package unnamed

import androidx.lifecycle.lifecycleScope
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.app.subscription.upgrade.NextAppOfferActivity
import kotlinx.coroutines.launch

internal suspend fun NextAppOfferActivity.runOfferLoad(variant: Byte) {
    when (variant) {
        (0).toByte() -> loadOffer()
        (1).toByte(), (2).toByte() -> {
            ServiceLocator.getPremiumLicenseManager().setSubscriptionAccess(true)
            BaseApplication.instance.runCacheOperation()
            lifecycleScope.launch { runOfferTask((0).toByte()) }
        }
        else -> {
            ServiceLocator.getPremiumLicenseManager().setSubscriptionAccess(true)
            BaseApplication.instance.runCacheOperation()
            lifecycleScope.launch { runOfferTask((0).toByte()) }
        }
    }
}

private suspend fun NextAppOfferActivity.loadOffer() {
    try {
        val client = ClientBuilder(this@loadOffer).apply {
            context = this@loadOffer
            listener = TypedFactory2((12).toByte())
        }.build()
        billingClient = client
        client.connect(ConnectionListener(this@loadOffer, (9).toByte()))

        loadProducts()
        setupViews()
        startCountdown()
    } finally {
        // The loading indicator is hidden whether loading succeeded or failed
        binding.progress.hide()
    }
}
