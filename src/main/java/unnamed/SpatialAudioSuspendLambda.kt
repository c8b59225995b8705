package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlelio.superapp.features.soundwave.fragment.EffectsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The effects screen's collector launch (EffectsFragment.collectFlow, kind 4): runs the given collector
 * block while the fragment's view is at least STARTED, restarting it each time the view comes back
 * (the app's collectors all use repeatOnLifecycle(STARTED)). The completion slot is the unused one of a
 * suspend lambda.
 */
class SpatialAudioSuspendLambda(
    private val fragment: EffectsFragment,
    private val block: Any,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 4.toByte()) { "SpatialAudioSuspendLambda kind $kind" }
        @Suppress("UNCHECKED_CAST")
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            block as suspend CoroutineScope.() -> Unit,
        )
    }
}
