/*
 * Runs as a coroutine body that waits out a retry delay worked out from the error state and
 * attempt number, then passes all its stored arguments to BannerAdDelegate.loadBanner to load the
 * banner again.
 */
package unnamed
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.view.ViewGroup

// Waits for the retry delay of the given attempt, then loads the banner.
class DelayedInvokeLambda(
    val state: AdLoadError,
    val attempt: Int,
    val field: Context,
    val container: ViewGroup,
    val loader: String,
    val callbacks: AdRequest,
    val body: Function1<*, *>
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The delay is looked up with the previous attempt's index, so attempt 1 uses index 0.
        val delay = SwitchAnimator.retryDelayMillis(state, attempt - 1)
        delay(DurationKt.toDuration(delay, DurationUnit.MILLISECONDS))
        BannerAdDelegate.loadBanner(field, container, loader, attempt, callbacks, body)
        return Unit
    }
}
