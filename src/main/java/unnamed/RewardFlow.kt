package unnamed

import android.app.Activity
import java.util.concurrent.atomic.AtomicBoolean

/** Hands the offer's result on once: the flag is shared by every path that may report it. */
class OnceRewardCallback(
    @JvmField val fired: AtomicBoolean,
    @JvmField val callback: (RewardedResult) -> Unit,
) : (RewardedResult) -> Unit {
    override fun invoke(result: RewardedResult) {
        if (fired.compareAndSet(false, true)) callback(result)
    }
}

/**
 * What the rewarded offer dialog needs when the user answers: the ad helper of the screen, its
 * activity, the offer shown, the offer's own flag (so a decline is reported once) and the
 * once-only result callback.
 */
class OfferDialogListener(
    @JvmField val presenter: AdPresenter,
    @JvmField val activity: Activity,
    @JvmField val uiModel: RewardedOfferUiModel,
    @JvmField val fired: AtomicBoolean,
    @JvmField val callback: OnceRewardCallback,
)

/**
 * Kind 0: when the rewarded flow ends (also when the screen's scope cancels it) without having
 * reported, the feature is told no ad was available.
 */
class RewardFlowCompletion(
    private val finished: AtomicBoolean,
    private val callback: AdResultCallback,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (finished.compareAndSet(false, true)) callback(RewardedResult.Unavailable)
    }
}
