package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AdPresenter.showAd's block, run in the owner's lifecycle scope. Its full body (MultiModeSuspendTask's loadBannerAd,
 * of another ad design) first asks the ad policy (AdsCore.policy), which stands nowhere in the tree, and a missing
 * policy counts as ads disabled: so this block takes that branch only: the container is hidden and released, and
 * the caller hears that no ad is shown.
 */
class ShowAdTask(
    private val presenter: AdPresenter,
    adIndex: Int?,
    private val viewGroup: ViewGroup,
    private val callback: AdResultCallback?,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewGroup.visibility = View.GONE
        presenter.destroyAdView(viewGroup)
        callback?.invoke(RewardedResult.Unavailable)
    }
}
