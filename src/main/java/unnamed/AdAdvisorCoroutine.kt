/*
 * Asks an advisor whether a pending ad load should go ahead, logs the advice, then either
 * withholds the load or passes it to controller.load. Controller state is read through unchecked
 * casts. The placement's entry in the shared pendingLoads map records the verdict, and it is
 * removed only when the load is withheld.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.cancellation.CancellationException

@Suppress("UNCHECKED_CAST")
suspend fun AdAdvisorCoroutine(
    controller: AdController,
    placement: AdPlacement,
    placementKey: String,
    request: AdRequest,
    origin: String,
    label: String,
    advisor: AdvisorClient
) {
    val state = (controller.settings as AdPolicyConfig).stateProvider.current()
    // A failed advisor call counts as no advice.
    val advice = runCatching {
        // The onFailure step rethrows CancellationException so that runCatching does not swallow
        // coroutine cancellation. Any other failure leaves the advice null.
        advisor.advise(
            AdvisorQueries.build(
                controller.settings as AdPolicyConfig,
                placement,
                request,
                (controller.contextSupplier as Function0<*>).invoke() as AdContext,
                ((controller.counter as Holder).value as AtomicInteger).get()
            )
        ) as Advice
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    AdEvents.logAdvice(
        placement,
        state.session,
        advice != null,
        advice?.primaryScore,
        advice?.secondaryScore
    )
    val decision = AdviceEvaluator.evaluate(placement, advice, state)
    val pendingLoads = controller.pendingLoads as ConcurrentHashMap<String, LoadTracker>
    // If no tracker is registered for this key, the verdict is simply not recorded.
    val tracker = pendingLoads[placementKey]
    if (tracker != null) {
        tracker.lastVerdict = decision.verdict
    }
    val mode = decision.mode
    // Only an advisor decision may hold the load back.
    var reason: String? = null
    // The preload check runs first, so a preloading interrupting request that both rules reject
    // gets the reason "preload".
    if (mode == AdviceMode.ADVISOR) {
        if (state.preloading && !decision.allowsPreload) {
            reason = "preload"
        } else if (request.interrupting && decision.blocksInterruption) {
            reason = "interruption"
        }
    }
    if (reason != null) {
        MapHelpers.removeEntry(pendingLoads, placementKey)
        AdEvents.track("ad_preload_withheld", placement, request, null, null, reason)
        AdEvents.track("ad_advisor_influenced", placement, null, null, null, reason)
    } else {
        if (mode != AdviceMode.ADVISOR) {
            // Abstention is tracked only for modes other than ADVISOR. "no-advice" means the
            // advisor call failed.
            val why = if (advice == null) "no-advice" else "not-influencing"
            AdEvents.track("ad_advisor_abstained", placement, null, null, null, why)
        }
        controller.load(placement, request, origin, label)
    }
}
