package unnamed

import android.app.Activity
import android.content.Context
import ads_mobile_sdk.ty2

/** The name AdPresenter gives the on-demand load's context (its request). */
typealias AdLoadContext = AdRequestParams

/** The on-demand rewarded load's callback is AdPresenter's load variant (slot, key, request, deferred). */
typealias OnDemandLoadCallback = AdPresenter

/** The SDK's load error code as the circuit breaker counts it (AdPresenter.onAdFailedToLoad's table). */
fun LoadErrorCode.toAdLoadError(): AdLoadError = when (ordinal) {
    0, 9, 10 -> AdLoadError.INTERNAL
    1, 6, 7, 8 -> AdLoadError.INVALID_REQUEST
    2 -> AdLoadError.NETWORK
    3 -> AdLoadError.NO_FILL
    4 -> AdLoadError.TIMEOUT
    else -> AdLoadError.VIEW_DESTROYED
}

/**
 * A rewarded preload's result (RewardedAdManager.preload): the slot goes back to the budget either way; a loaded ad
 * resets the circuit and is kept for the next show, a failure is counted by cause and may be retried.
 */
class PreloadCallback(
    private val permit: LoadSlot,
    private val placement: String,
    private val onComplete: ((Boolean) -> Unit)?,
    private val context: Context,
    private val attempts: Int,
) : AdLoadListener<ty2> {
    override fun onAdLoaded(ad: ty2) {
        permit.release()
        CircuitBreaker.instance.reset(placement, AdUnitFormat.REWARDED_INTERSTITIAL)
        AdEventLogger.INSTANCE.logEvent("ad_loaded", null, AdUnitFormat.REWARDED_INTERSTITIAL, null, null, "preload")
        RewardedAdManager.onPreloaded(ad)
        Callbacks.dispatch { onComplete?.invoke(true) }
    }

    override fun onAdFailedToLoad(error: LoadFailure) {
        permit.release()
        val cause = error.errorCode.toAdLoadError()
        CircuitBreaker.instance.recordResult(placement, AdUnitFormat.REWARDED_INTERSTITIAL, cause)
        RewardedAdManager.onPreloadFailed(context, placement, attempts, onComplete, cause)
    }
}

/**
 * The shown rewarded ad's events (set as its event callback by RewardedAdManager.show): shown counts against the
 * policy, an earned reward is passed on when the ad closes, a failure to show gives the reservation back unshown.
 */
class ShowCallback(
    private val permit: Permit,
    private val request: AdRequestParams,
    private val placement: String,
    private val onNotReady: () -> Unit,
    private val onComplete: ((Any) -> Unit)?,
    private val activity: Activity,
) {
    private var reward: RewardedResult? = null

    fun onAdShowed() {
        permit.complete(true)
        AdEventLogger.INSTANCE.logEvent("ad_shown", request.placement, AdUnitFormat.REWARDED_INTERSTITIAL, null, null, placement)
    }

    fun onUserEarnedReward(amount: Int, type: String) {
        reward = RewardedResult.Reward(amount, type)
    }

    fun onAdDismissed() {
        RewardedAdManager.onShowEnded()
        onComplete?.invoke(reward ?: RewardedResult.Declined)
    }

    fun onAdFailedToShow() {
        permit.finish(false)
        RewardedAdManager.onShowEnded()
        if (onComplete != null) onComplete.invoke(AdUnavailable) else onNotReady()
    }
}

/** The rewarded offer's show step (OfferCallback: shows the loaded ad on the activity), as AdFlowCoroutine kind 3 names it. */
typealias AdCallbackParams = (ty2, Activity) -> Unit

/** The rewarded offer's not-ready step (no ad could be had and no result callback is given), as AdFlowCoroutine names it. */
typealias AdLock = () -> Unit

/**
 * The rewarded offer's load-then-show when no ad is kept (AdFlowCoroutine kind 3, from RewardedOfferDialog): the
 * rewarded manager loads one on demand and shows it, or reports the offer unavailable.
 */
object AdShowCoordinator {
    suspend fun show(
        activity: Activity,
        placement: String,
        request: AdRequestParams,
        load: AdCallbackParams,
        onNotReady: AdLock,
        onResult: AdResultCallback,
    ) = RewardedAdManager.loadAndDeliver(activity, placement, request, load, onNotReady) { onResult(it as RewardedResult) }
}
