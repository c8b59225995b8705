package unnamed

/**
 * How a rewarded ad offer ended for the feature that asked for it: the reward was earned, the user
 * declined the offer, or no ad could be shown (none available, the decline cooldown still running,
 * or no ad to fill the request).
 */
sealed class RewardedResult {
    /** The reward was earned (amount of type, e.g. 1 "coins"): the feature unlocks. */
    class Reward(@JvmField val amount: Int, @JvmField val type: String) : RewardedResult()

    /** The user declined the offer. */
    object Declined : RewardedResult()

    object Unavailable : RewardedResult()

    object Cooldown : RewardedResult()

    object NoFill : RewardedResult()
}

/** Receives the result of a rewarded ad offer. */
typealias AdResultCallback = (RewardedResult) -> Unit

typealias RewardGranted = RewardedResult.Reward

@JvmField
val AdUnavailable: RewardedResult = RewardedResult.Unavailable

@JvmField
val AdCooldown: RewardedResult = RewardedResult.Cooldown

@JvmField
val AdNoFill: RewardedResult = RewardedResult.NoFill

/** A callback that only cares about an earned reward. */
abstract class SimpleRewardedAdCallback : AdResultCallback {
    abstract fun onRewardEarned()

    override fun invoke(result: RewardedResult) {
        if (result is RewardedResult.Reward) onRewardEarned()
    }
}

/** How a direct rewarded ad load ended: an ad, or the result to report instead. */
sealed class AdLoadResult {
    class AdLoadSuccess(@JvmField val ad: Any) : AdLoadResult()

    class AdLoadFailure(@JvmField val reason: RewardedResult) : AdLoadResult()
}

typealias AdLoadSuccess = AdLoadResult.AdLoadSuccess
typealias AdLoadFailure = AdLoadResult.AdLoadFailure
typealias AdLoadFailed = AdLoadResult.AdLoadFailure

/**
 * A reserved ad load (AdPresenter.tryAcquire): release gives the slot back to the presenter's load
 * budget; a slot without an owner (no budget in force) releases nothing.
 */
class LoadSlot(@JvmField val owner: AdPresenter?, @JvmField val key: String, @JvmField val format: AdUnitFormat) {
    fun release() {
        owner?.removeKey(key, format)
    }

    /** A pending load given up (NativeAdDelegate.cancelRequest): its slot goes back, as on release. */
    fun cancel() = release()
}
