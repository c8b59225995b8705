package unnamed

import kotlinx.coroutines.launch

/**
 * Loads a full-screen ad ahead of an offer (AdFlowCoroutine's rewarded offer before its dialog, the game booster's
 * boost button), written for those callers: `runtime?.preload(placement, format, "ads.rewarded.preload", null)`.
 * The key is read as the remote flag that allows preloading (an `ads.*` flag like AdsFeatureFlags', on by default);
 * the placement must pass the policy's quick check. The load itself is RewardedAdManager.preload's (one load at a
 * time, its own retries and budget), for the ad unit of the placement's feature. onComplete hears false when
 * nothing is loaded here.
 */
fun AdPolicyGate.preload(placement: AdPlacement, format: AdUnitFormat, flagKey: String, onComplete: ((Boolean) -> Unit)?) {
    val scope = FontCompat.mainScope
    if (scope == null || !FeatureFlags.isEnabled(FlagFactory.booleanFlag(flagKey, "ads", true)) ||
        !isEligible(placement, format)
    ) {
        onComplete?.invoke(false)
        return
    }
    logger.logEvent("ad_preload_requested", placement, format, null, null, flagKey)
    val context = consent.context
    scope.launch { RewardedAdManager.preload(context, rewardedUnitOf(placement), 0, onComplete) }
}

/** The rewarded ad unit of a placement, by its feature's ordinal (the units RewardedOfferDialog shows from). */
private fun rewardedUnitOf(placement: AdPlacement): String = when (placement.feature.ordinal) {
    1 -> "ca-app-pub-0000000000000000/0000000004"
    2 -> "ca-app-pub-0000000000000000/0000000003"
    4 -> "ca-app-pub-0000000000000000/0000000002"
    else -> "ca-app-pub-0000000000000000/0000000001"
}
