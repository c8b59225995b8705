/*
 * Keeps the runtime fragment's status display current. runLifecycle passes runSetup to
 * runWithLifecycle along with the fragment's view lifecycle owner. runSetup merges the runtime's
 * two states and two shared state flows into a RuntimeStatusModel through StatusBuilder, then
 * binds each model to the fragment.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.app.settings.fragment.TorlelioOSRuntimeFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import unnamed.LifecycleTasks.runWithLifecycle

class RuntimeSetupCoroutine(private val fragment: TorlelioOSRuntimeFragment) {
    suspend fun runSetup(): Unit {
        val runtime = BaseApplication.instance.torlelio
            val runtimeState = runtime.runtimeState()
            val statusState = runtime.statusState()
            val transform = StatusBuilder(fragment, null)
            // Combine the runtime's states with the shared signals and collect the latest result
            val logic = combine(runtimeState, statusState, RuntimeEvents.state, RuntimeSignals.state,
                transform as suspend (ScoreSource, HealthSnapshot, StartupStatus, HelperStatus) -> RuntimeStatusModel);
           // collectLatest cancels an unfinished bind when a newer model arrives, and returns only
           // when the combined flow completes.
           return logic.collectLatest { RuntimeStatusBinder.bind(fragment, it) }
        }

        suspend fun runLifecycle():Unit {
            // getViewLifecycleOwner throws while the fragment has no view, so this must run only
            // while the view exists.
            val viewLifecycleOwner: LifecycleOwner = fragment.getViewLifecycleOwner()
            return runWithLifecycle(viewLifecycleOwner) { runSetup() }
        }
    }
