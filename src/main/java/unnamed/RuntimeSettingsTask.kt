package unnamed

import com.torlelio.superapp.app.settings.fragment.TorlelioOSRuntimeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The OS runtime settings screen's collector, launched in its view scope (FragmentTaskLambda
 * kind 27 with kind 1): the body is RuntimeSetupCoroutine.runSetup (the runtime's states
 * combined with the shared signals, the screen updated from the latest), under the name the
 * launcher uses.
 */
class RuntimeSettingsTask(
    private val fragment: TorlelioOSRuntimeFragment,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RuntimeSetupCoroutine(fragment).runSetup()
    }
}
