/*
 * Holds process-wide ad policy collaborators in volatile, nullable fields and routes request
 * decisions, slot reservations and suppression through whatever instances are currently set. Each
 * entry point falls back when its collaborator is null: decide builds a decision straight from the
 * config, suppress returns null, and reserve fails with ADS_DISABLED. suppress counts a reason and
 * returns a token, and endSuppression runs that token's release callback at most once.
 * adviseWithFallback returns true only when a confident advisor in assist mode recommends
 * deferring.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

object AdPolicyRuntime {
    @JvmField
    @Volatile
    var runtime: AdPolicyGate? = null

    @JvmField
    @Volatile
    var activeAds: ActiveAdRegistry? = null

    @JvmField
    @Volatile
    var requestGate: AdRequestInfo? = null

    @JvmField
    @Volatile
    var hooks: AdCounters? = null

    @JvmField
    @Volatile
    var policyStore: AdPolicyStore? = null

    @JvmField
    @Volatile
    var advisor: AdAdvisor? = null

    @JvmField
    val suppressedFlow = MutableStateFlow(false)

    @JvmStatic
    fun decideWithKey(format: AdUnitFormat, config: AdConfig, key: String): AdDecision? {
        // The caller's key is appended directly after the format name with no separator, so config
        // "main", format BANNER and key "_home" give "main:BANNER_home".
        val fullKey = "${config.name}:${format.name}$key"
        return decide(fullKey, config)
    }

    @JvmStatic
    fun decide(key: String, config: AdConfig): AdDecision? {
        // Without a request gate, no acquisition or limiting happens and every call gets a
        // decision built directly from the config.
        val gate = requestGate ?: return AdDecision(null, "", config)
        return gate.tryAcquire(key, config)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun suppress(reason: AnalyticsScreen): SuppressionToken? {
        val rt = runtime ?: return null
        AdEventLogger.INSTANCE.logEvent("ad_suppression_started", null, null, null, null, reason.name)
        val limiter = rt.limiter
        // The per-reason count is raised before the token exists, so each suppress call adds one
        // to its reason.
        limiter.counts.getOrPut(reason) { AtomicInteger(0) }.incrementAndGet()
        // The token carries the reason and the callback that releases it once.
        val token = SuppressionToken(reason) { limiter.release(it) }
        // While suppression is active, every session that is not showing is released from the
        // registry; showing sessions are left alone.
        if (rt.limiter.hasActiveSuppression()) {
            val registry = activeAds
            if (registry != null) {
                val sessions = registry.sessions as ConcurrentHashMap<String, ActiveAdSession>
                sessions.entries.filter { !it.value.state.isShowing }.forEach { active ->
                    AdMaps.releaseSession(sessions, active.key)
                }
            }
        }
        return token
    }

    @JvmStatic
    fun reserve(request: AdRequestParams): PermitState {
        val rt = runtime ?: return SlotFailure(DenyReason.ADS_DISABLED)
        val placement = request.placement
        val format = request.format
        return when (val outcome = rt.evaluate(request)) {
            is AllowedOutcome -> {
                val ledger = rt.reservations
                // Ids come from incrementAndGet, so the first reservation in a ledger gets id 1.
                val id = ledger.nextId.incrementAndGet()
                ledger.records.put(id, ReservationRecord(placement, format, System.currentTimeMillis()))
                val reservation = Permit(ledger, id, placement, format)
                val slot = Granted(reservation)
                rt.logger.logEvent("ad_policy_reserved", placement, format, null, null, null)
                // With reservations disabled, the permit is completed with false at once, but a
                // Granted slot is still returned to the caller.
                if (!rt.configProvider.current().reservationsEnabled) {
                    reservation.complete(false)
                }
                slot
            }
            is DeniedOutcome -> SlotFailure(outcome.reason)
            else -> SlotFailure(DenyReason.ADS_DISABLED)
        }
    }

    @JvmStatic
    fun getRuntime(): AdPolicyGate? {
        return runtime
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun endSuppression(token: SuppressionToken?) {
        if (token == null) return
        val reason = token.reason
        // The compareAndSet means a second endSuppression with the same token skips the release
        // callback, though the ended event is still logged on every call.
        if (token.released.compareAndSet(false, true)) {
            token.release.invoke(reason)
        }
        AdEventLogger.INSTANCE.logEvent("ad_suppression_ended", null, null, null, null, reason.name)
    }

    suspend fun isSuppressedAfterDelay(delayMs: Long): Boolean {
        // Returns at once if the flag is already on, without starting a timeout.
        if (suppressedFlow.value) return true

        // Waits for the flag to turn on, giving up after the timeout.
        return withTimeoutOrNull(delayMs.milliseconds) {
            suppressedFlow.first { it }
        } ?: false
    }

    suspend fun adviseWithFallback(
        request: AdRequestParams,
        gate: AdPolicyGate,
        advisor: AdAdvisor,
        settings: AdPolicyConfig,
    ): Boolean {
        val assist = AdvisorMode.ASSIST
        val advice = try {
            val navigator = requestGate
            val context = SqlSchemaUtils.createSnapshot(
                gate,
                request.placement,
                request.format,
                AdStatsSource(),
                if (navigator != null) (navigator.acquiredCount as AtomicInteger).get() else 0,
            )
            advisor.advise(context)
        } catch (failure: CancellationException) {
            throw failure
        } catch (failure: Exception) {
            Log.w("AdPolicyRuntime", "Ad advisor inference failed; falling back to deterministic policy", failure)
            null
        }

        AdEventLogger.INSTANCE.logAdvisorConsulted(
            request.placement,
            settings.mode,
            advice != null,
            advice?.healthyProbability,
            advice?.confidence,
        )

        // Checks run in order, so missing advice reports "no-advice" even in shadow mode; the
        // negated comparison also treats a NaN confidence as too low.
        val reasonCode = when {
            advice == null -> "no-advice"
            settings.mode != assist -> "shadow-or-low-confidence"
            !(advice.confidence >= settings.confidenceThreshold) -> "shadow-or-low-confidence"
            else -> null
        }
        if (reasonCode != null) {
            AdEventLogger.INSTANCE.logEvent("ad_advisor_abstained", request.placement, null, null, null, reasonCode)
        }

        if (advice == null || reasonCode != null) return false
        // Reaching here means the mode is assist and confidence meets the threshold, so only
        // deferEnabled and deferProbability decide: 0.8 defers, 0.7 does not.
        val shouldDefer = settings.deferEnabled && settings.mode == assist &&
            advice.confidence >= settings.confidenceThreshold &&
            advice.deferProbability >= 0.75f
        if (shouldDefer) {
            AdEventLogger.INSTANCE.logEvent("ad_advisor_influenced", request.placement, null, null, null, "deferred")
        }
        return shouldDefer
    }
}
