/*
 * Runs one of two probe actions, chosen by which constructor built the instance. Kind 0 runs a
 * CoroutineTask3 on IntelligenceManager's executor. Then, only if its id still matches
 * IntelligenceManager.sequence, it saves quota when the tracker has pending work and refreshes
 * health. Kind 1 passes the network and capabilities to client.a with false.
 */
package unnamed
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

import ads_mobile_sdk.q22
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope

class NetworkProbe private constructor(
    private val kind: Byte,
    private val id: Long,
    private val first: Any,
    private val second: Any,
    private val client: q22?
) {

    constructor(id: Long, tracker: UsageTracker, source: CacheSource) : this(0, id, tracker, source, null)

    constructor(client: q22, id: Long, network: Network, capabilities: NetworkCapabilities) :
        this(1, id, network, capabilities, client)

    suspend fun run(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            val tracker = first as UsageTracker
            val source = second as CacheSource
            val capabilities = IntelligenceManager.executor
            val task = CoroutineTask3(scope, tracker, source, null, 1)
            // This suspends until the task finishes on the executor, so the checks below see its
            // effects.
            withContext(capabilities.asCoroutineDispatcher(), task as suspend CoroutineScope.() -> Any?)
            // The sequence is read again before each step, because it may change between them. A
            // step runs only while the ids match.
            if (id == IntelligenceManager.sequence.get()) {
                // hasPending is read under the tracker's monitor.
                val dirty = synchronized(tracker) { tracker.hasPending }
                if (dirty) {
                    IntelligenceManager.saveQuota(IntelligenceManager.INSTANCE, 3)
                }
            }
            if (id == IntelligenceManager.sequence.get()) {
                IntelligenceManager.refreshHealth()
            }
        } else {
            client!!.a(id, first as Network, second as NetworkCapabilities, false)
        }
    }
}
