package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a collecting block while its owner is started (androidx's repeatOnLifecycle at STARTED): the block is
 * cancelled when the owner stops and started again when it starts, and the call returns when the owner is
 * destroyed. HomeTasks kind 6 (the toolbar menu state) and HomeFragmentCoroutine kind 12 collect this way.
 */
object LifecycleTasks {
    @JvmStatic
    suspend fun runWithLifecycle(owner: LifecycleOwner, block: suspend (CoroutineScope) -> Unit) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { block(this) }
    }
}
