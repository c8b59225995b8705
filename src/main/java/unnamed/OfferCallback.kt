package unnamed

import android.app.Activity
import ads_mobile_sdk.ty2

/**
 * Shows a loaded rewarded ad for an accepted offer (RewardedAdManager.show's load step). The ad's events, and with them
 * the reward, go through its ShowCallback; a failure to show is caught by RewardedAdManager.show.
 */
class OfferCallback(
    @JvmField val uiModel: RewardedOfferUiModel,
    @JvmField val callback: (RewardedResult) -> Unit,
) : (ty2, Activity) -> Unit {
    override fun invoke(ad: ty2, activity: Activity) {
        AdEventLogger.INSTANCE.logEvent("reward_offer_accepted", uiModel.placement, AdUnitFormat.REWARDED_INTERSTITIAL, null, null, null)
        ad.b.a(activity)
    }
}
