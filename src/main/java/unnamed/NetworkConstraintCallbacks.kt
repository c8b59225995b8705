package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

// WorkManager's network-request constraint (FetchTask 23 is NetworkRequestConstraintController.track):
// the served work-runtime types under the names the copy uses, and the callbacks it registers.
typealias WorkConstraints = androidx.work.Constraints
typealias NetworkKind = androidx.work.NetworkType
typealias ProducerScopeRef = ProducerScope<Any?>
typealias WorkLogger = Logger
typealias ConstraintsNotMet = ConstraintsState.ConstraintsNotMet
typealias ConstraintsMet = ConstraintsState.ConstraintsMet
typealias DisposeAction = Action
typealias BooleanHolder = BooleanFlag

/** Stop reason 7: the connectivity constraint is not met. */
private const val STOP_REASON_CONSTRAINT_CONNECTIVITY = 7

/** What a network constraint is tracked with: the connectivity service. */
class NetworkConstraintTracker(@JvmField val connectivityManager: ConnectivityManager)

object NetworkLogTags {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("NetworkRequestConstraintController")
}

object NetworkRequests {
    /** Whether a network with [capabilities] satisfies [request]; no network (null) never does. API 30+. */
    @JvmStatic
    fun isSatisfiedBy(request: NetworkRequest, capabilities: NetworkCapabilities?): Boolean =
        capabilities != null && Build.VERSION.SDK_INT >= 30 && request.canBeSatisfiedBy(capabilities)
}

/** The tracker's listener: a first state cancels the no-answer timeout [job], and each state goes to the flow. */
class ConstraintListener(
    @JvmField val job: Job,
    @JvmField val scope: ProducerScopeRef,
    @JvmField val kind: Int,
) : (ConstraintsState) -> Unit {
    override fun invoke(state: ConstraintsState) {
        job.cancel(null)
        scope.trySend(state)
    }
}

/**
 * API 30+: one default-network callback shared by every tracked request. It keeps the last
 * capabilities and blocked status, and tells each listener whether its request is satisfied.
 */
object DefaultNetworkCallback : ConnectivityManager.NetworkCallback() {
    @JvmField
    val lock = Any()

    @JvmField
    val requests = LinkedHashMap<ConstraintListener, NetworkRequest>()

    @JvmField
    var hasLastState = false

    @JvmField
    var isBlocked: Boolean? = null

    @JvmField
    var capabilities: NetworkCapabilities? = null

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        val listeners = synchronized(lock) {
            capabilities = networkCapabilities
            hasLastState = true
            requests.entries.toList()
        }
        notify(listeners)
    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        val listeners = synchronized(lock) {
            isBlocked = blocked
            hasLastState = true
            requests.entries.toList()
        }
        notify(listeners)
    }

    override fun onLost(network: Network) {
        val listeners = synchronized(lock) {
            capabilities = null
            hasLastState = true
            requests.keys.toList()
        }
        listeners.forEach { it.invoke(ConstraintsNotMet(STOP_REASON_CONSTRAINT_CONNECTIVITY)) }
    }

    private fun notify(listeners: List<Map.Entry<ConstraintListener, NetworkRequest>>) {
        val blocked = isBlocked == true
        val caps = capabilities
        for ((listener, request) in listeners) {
            listener.invoke(
                if (!blocked && NetworkRequests.isSatisfiedBy(request, caps)) ConstraintsMet
                else ConstraintsNotMet(STOP_REASON_CONSTRAINT_CONNECTIVITY)
            )
        }
    }
}

/** Removes [listener] from the shared callback; the last one out unregisters it and forgets its state. */
class UnregisterDefaultCallback(
    @JvmField val listener: ConstraintListener,
    @JvmField val manager: ConnectivityManager,
    @JvmField val kind: Int,
) : Action {
    override fun invoke(): Any {
        synchronized(DefaultNetworkCallback.lock) {
            DefaultNetworkCallback.requests.remove(listener)
            if (DefaultNetworkCallback.requests.isEmpty()) {
                manager.unregisterNetworkCallback(DefaultNetworkCallback)
                DefaultNetworkCallback.hasLastState = false
                DefaultNetworkCallback.isBlocked = null
                DefaultNetworkCallback.capabilities = null
            }
        }
        return Unit
    }
}

/** Below API 30: a callback of its own for one request; a matching network meets the constraint, its loss does not. */
class NetworkRequestCallback(@JvmField val listener: ConstraintListener) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        listener.invoke(ConstraintsMet)
    }

    override fun onLost(network: Network) {
        listener.invoke(ConstraintsNotMet(STOP_REASON_CONSTRAINT_CONNECTIVITY))
    }
}

/** Unregisters [callback] if its registration went through. */
class UnregisterCallback(
    @JvmField val registered: BooleanFlag,
    @JvmField val manager: ConnectivityManager,
    @JvmField val callback: NetworkRequestCallback,
    @JvmField val kind: Int,
) : Action {
    override fun invoke(): Any {
        if (registered.value) {
            manager.unregisterNetworkCallback(callback)
        }
        return Unit
    }
}

/** Runs [disposer] when the tracking flow closes. */
class CloseAction(@JvmField val disposer: DisposeAction, @JvmField val kind: Int) : Action {
    override fun invoke(): Any {
        disposer.invoke()
        return Unit
    }
}
