package unnamed

import com.torlelio.superapp.app.subscription.SubscriptionActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * After Play confirms the subscription (kind 0: an auto-renewing purchase, kind 1: a purchase
 * acknowledged): the subscription access is stored, premium is recomputed, and the page closes.
 */
class SubscriptionRefreshCoroutine(
    private val activity: SubscriptionActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.premiumLicenseManager.setSubscriptionAccess(true)
        if (activity.isActive()) {
            activity.finish()
        }
    }
}
