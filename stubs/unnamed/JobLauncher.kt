// Stand-in for OneSignal's coroutine dispatchers (launchOnIO/launchOnDefault), which R8 placed under the name
// unnamed.JobLauncher; the served OneSignal 5.1.20 has no such object. Only the members this app's code names:
// each starts the block on its own scope (IO or Default dispatcher) and hands back its Job.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object JobLauncher {
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val defaultScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmStatic
    fun launchOnIO(block: suspend () -> Unit): Job = ioScope.launch { block() }

    @JvmStatic
    fun launchOnDefault(block: suspend () -> Unit): Job = defaultScope.launch { block() }
}
