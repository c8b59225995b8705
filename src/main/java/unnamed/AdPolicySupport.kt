package unnamed

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/** AdPolicyRuntime's names for the load budget's types: a decision is the reserved slot, keyed by format. */
typealias AdConfig = AdUnitFormat
typealias AdDecision = LoadSlot

/** The ad counters AdManager.init sets up for the policy (and clearState zeroes). */
class AdCounters {
    @JvmField var store: AdPolicyStore? = null
    @JvmField var impressions: AtomicInteger? = null
    @JvmField var clicks: AtomicInteger? = null
    @JvmField var placementCounts: ConcurrentHashMap<Any, Any>? = null
}

/** Measures how long an ad request takes (uptime, so clock changes don't count). */
class RequestTimer {
    fun now(): Long = SystemClock.elapsedRealtime()
}

/**
 * The concurrent-load budget (AdPolicyRuntime.requestGate): [tryAcquire] reserves a slot per key
 * through the presenter's budget (AdPresenter.tryAcquire/removeKey) under the policy store's limits,
 * [acquiredCount] is the number of loads in flight.
 */
class AdRequestInfo(
    @JvmField val gate: AdPolicyGate,
    @JvmField val counters: AdCounters,
    @JvmField val callback: Any?,
    @JvmField val timer: RequestTimer,
    @JvmField val advisor: AdAdvisor?,
) {
    private val slots = AdPresenter(counters.store ?: AdPolicyStore(), AtomicInteger(0), AtomicInteger(0), ConcurrentHashMap<String, Boolean>())

    val acquiredCount: AtomicInteger
        get() = slots.function as AtomicInteger

    fun tryAcquire(key: String, format: AdUnitFormat): LoadSlot? = slots.tryAcquire(key, format)
}

/** Whether a live ad session is on screen now. */
class ActiveAdState {
    @JvmField val showing = AtomicBoolean(false)

    val isShowing: Boolean
        get() = showing.get()
}

/** A loaded full-screen ad held for a placement until it is shown or released; [onRelease] frees it. */
class ActiveAdSession(@JvmField val onRelease: () -> Unit) {
    @JvmField val state = ActiveAdState()
}

/** The ad sessions alive now, by key (AdPolicyRuntime.activeAds); suppression releases those not showing. */
class ActiveAdRegistry {
    @JvmField val sessions = ConcurrentHashMap<String, ActiveAdSession>()
}

object AdMaps {
    /** Removes the session under [key] and frees it; nothing happens when another call took it first. */
    @JvmStatic
    fun releaseSession(sessions: ConcurrentHashMap<String, ActiveAdSession>, key: String) {
        sessions.remove(key)?.onRelease?.invoke()
    }
}

/**
 * The advisor's estimate for one request (AdAdvisor.advise): its model gives click-through, completion and embedding
 * size, and a confidence. It gives no healthy or defer probability (NaN), so AdPolicyRuntime logs none and never
 * defers a request on it.
 */
class AdAdvice(
    @JvmField val predictedCtr: Float,
    @JvmField val predictedCompletion: Float,
    @JvmField val embeddingMagnitude: Float,
    @JvmField val confidence: Float,
    @JvmField val healthyProbability: Float = Float.NaN,
    @JvmField val deferProbability: Float = Float.NaN,
)
