package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A screen's ad slot (AdPresenter.loadInterstitial, launched in the owner's lifecycle scope) with its three
 * actions as the screens hand them: [request] shows the slot and the ad in it (BurnInFixerAdCallback kind 0,
 * DeviceCareHomeAdCallback kind 0), [onSuccess] hides the slot and [onFailure] hides it after an error. The slot
 * is shown only while ads are on and the user has no premium access; otherwise it is hidden (a premium user sees
 * no ad). Kind 1 is the only kind built.
 */
class InterstitialFlowTask(
    private val onSuccess: Action,
    private val onFailure: Action,
    private val request: Action,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val premium = withContext(Dispatchers.IO) {
                ServiceLocator.getPremiumLicenseManager().computePremiumAccess()
            }
            if (!premium && AdsInitializer.isEnabled()) {
                request.invoke()
            } else {
                onSuccess.invoke()
            }
        } catch (e: Exception) {
            Log.w("InterstitialFlowTask", "ad slot failed", e)
            onFailure.invoke()
        }
    }
}
