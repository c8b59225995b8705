/*
 * Keeps at most one rewarded ad ready in shared state and runs its loading and showing. preload
 * uses isLoading so only one load runs at a time. It then passes init, the circuit breaker and a
 * policy permit before calling RewardedAdLoader.load, and PreloadCallback later reports through
 * onPreloaded or onPreloadFailed. Failed loads go to scheduleRetry, which starts preload again
 * after a delay on a lifecycle scope. show reserves a policy slot and posts the caller's load
 * lambda, loadAndDeliver loads on demand and then calls show, and reset clears all of this state.
 */
package unnamed

import ads_mobile_sdk.bu1
import ads_mobile_sdk.ty2
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield

object RewardedAdManager {
    /**
     * Holds the loaded ad between preload and show. While it is non-null, preload returns at once
     * and waitForInit returns true; it is volatile because waitForInit polls it in a loop.
     */
    @JvmField @Volatile var rewardedShowState: ty2? = null
    @Volatile private var adView: bu1? = null
    /**
     * Set by preload's compareAndSet so only one caller starts a load; each failure branch there
     * and both preload callbacks set it back to false.
     */
    val isLoading = AtomicBoolean(false)
    private val isShowing = AtomicBoolean(false)
    /**
     * The delayed retry launched by scheduleRetry, kept so reset can cancel it.
     */
    private var loadJob: Job? = null
    private var timeoutTimer: CountDownTimer? = null

    /**
     * Returns the manager to its starting state: the timer and pending retry are cancelled, the
     * retry counters in RewardedRetryState are zeroed, both flags are cleared, the stored ad is
     * dropped and the held view is destroyed.
     */
    fun reset() {
        timeoutTimer?.cancel()
        timeoutTimer = null
        RewardedRetryState.retryCount.set(0)
        RewardedRetryState.lastRetryAtMs = 0L
        loadJob?.cancel()
        isLoading.set(false)
        isShowing.set(false)
        rewardedShowState = null
        adView?.destroy()
        adView = null
    }

    /**
     * attempt is the number of the coming try, so attempt - 1 retries have already run for this
     * chain.
     */
    private fun scheduleRetry(
        context: Context,
        placement: String,
        attempt: Int,
        onComplete: ((Boolean) -> Unit)?,
        lastCause: AdLoadError?,
    ) {
        // A null cause, used when init did not finish, skips the per-cause cap and leaves the
        // decision to AdsInitializer.shouldRetry alone.
        if (lastCause != null) {
            // Only some failure causes are retried, each up to its own number of retries.
            val maxRetries = when (lastCause.ordinal) {
                1 -> 3
                2 -> 2
                5 -> 1
                else -> 0
            }
            // Example: ordinal 2 allows 2, so attempt 2 goes on (1 < 2) but attempt 3 stops (2 >=
            // 2) and reports false; causes mapped to 0 stop at once.
            if (maxRetries == 0 || attempt - 1 >= maxRetries) {
                Callbacks.dispatch { onComplete?.invoke(false) }
                return
            }
        }
        if (!AdsInitializer.shouldRetry(attempt)) {
            Callbacks.dispatch { onComplete?.invoke(false) }
            return
        }
        val owner = context.lifecycleOwnerOrNull() ?: ProcessLifecycleOwner.get()
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        // The job runs on the owner's lifecycle scope, so destroying the owner during the delay
        // cancels it.
        loadJob = owner.lifecycle.coroutineScope.launch {
            delay(AdsInitializer.calculateRetryDelay(attempt))
            preload(context, placement, attempt, onComplete)
        }
    }

    /**
     * A grant attaches a ShowCallback carrying the permit to the ad. After the grant, each failure
     * ends the permit with finish(false) and reports AdUnavailable to onComplete when it is given,
     * else calls onNotReady.
     */
    @JvmStatic
    fun show(
        activity: Activity,
        rewardedAd: ty2,
        placement: String,
        adRequest: AdRequestParams,
        load: (ty2, Activity) -> Unit,
        onNotReady: () -> Unit,
        onComplete: ((Any) -> Unit)?,
    ) {
        // This early exit reserves no slot and calls onNotReady even when onComplete is given.
        if (activity.isFinishing || activity.isDestroyed) { onNotReady(); return }

        when (val policyDecision = AdPolicyRuntime.reserve(adRequest)) {
            is Granted -> {
                val permit = policyDecision.permit
                val callback = ShowCallback(permit, adRequest, placement, onNotReady, onComplete, activity)
                rewardedAd.c.setValue(rewardedAd, ty2.e[0], callback)
                val decorView = activity.window?.decorView
                if (decorView == null) {
                    permit.finish(false)
                    if (onComplete != null) onComplete(AdUnavailable) else onNotReady()
                    return
                }
                try {
                    // post defers the load lambda to the view's message queue, so it runs after
                    // show returns; its exceptions reach the inner catch, not the outer one.
                    decorView.post {
                        try {
                            load(rewardedAd, activity)
                        } catch (e: Exception) {
                            permit.finish(false)
                            if (onComplete != null) onComplete(AdUnavailable) else onNotReady()
                        }
                    }
                } catch (e: Exception) {
                    // This catch covers a failure of post itself, and it also drops the stored ad
                    // so the next preload loads a new one.
                    permit.finish(false)
                    Log.e("FullScreenAdDelegate", "Show Rewarded crashed", e)
                    rewardedShowState = null
                    if (onComplete != null) onComplete(AdUnavailable) else onNotReady()
                }
            }
            is SlotFailure -> {
                if (onComplete != null) onComplete(AdUnavailable) else onNotReady()
            }
        }
    }

    /**
     * The new load passes three gates in order: ads init, the circuit breaker for this placement
     * and format, and a load permit from AdPolicyRuntime. A refusal at any gate clears isLoading
     * and reports false. Here only an init failure or a thrown load error schedules a retry; the
     * asynchronous result goes through PreloadCallback.
     */
    suspend fun preload(
        context: Context,
        placement: String,
        attempts: Int,
        onComplete: ((Boolean) -> Unit)?,
    ) {
        val adFormat = AdUnitFormat.REWARDED_INTERSTITIAL
        if (rewardedShowState != null) {
            Callbacks.dispatch { onComplete?.invoke(true) }
        } else if (!isLoading.compareAndSet(false, true)) {
            // Another load is already running; wait for its result instead.
            val ready = waitForInit(10_000L)
            // ready is false both when the running load fails and when 10 000 ms pass, because
            // waitForInit watches only rewardedShowState.
            Callbacks.dispatch { onComplete?.invoke(ready) }
        } else {
            AdsInitializer.primeIfEnabled(context)
            val initSuccess = AdsInitializer.awaitAdsReady(context)
            if (!initSuccess) {
                Log.w("FullScreenAdDelegate", "Rewarded init not completed before load attempt")
                isLoading.set(false)
                Callbacks.dispatch { onComplete?.invoke(false) }
                // The null cause means only AdsInitializer.shouldRetry limits this retry.
                scheduleRetry(context, placement, attempts + 1, onComplete, null)
            } else if (!CircuitBreaker.instance.allowRequest(placement, adFormat)) {
                AdEventLogger.INSTANCE.logEvent("ad_circuit_open", null, adFormat, null, null, null)
                isLoading.set(false)
                Callbacks.dispatch { onComplete?.invoke(false) }
            } else {
                val permit = AdPolicyRuntime.decide("REWARDED_INTERSTITIAL:preload", adFormat)
                if (permit == null) {
                    AdEventLogger.INSTANCE.logEvent("ad_load_slot_refused", null, adFormat, null, null, null)
                    isLoading.set(false)
                    Callbacks.dispatch { onComplete?.invoke(false) }
                } else {
                    AdEventLogger.INSTANCE.logEvent("ad_load_started", null, adFormat, null, null, null)
                    try {
                        // Only the placement is filled in; the other fields are empty collections,
                        // an empty Bundle or null.
                        val adRequest = AdLoadRequest(
                            placement,
                            LinkedHashSet(),
                            null,
                            LinkedHashMap(),
                            Bundle(),
                            HashSet(),
                            HashSet(),
                            LinkedHashMap(),
                            null,
                        )
                        RewardedAdLoader.load(adRequest, PreloadCallback(permit, placement, onComplete, context, attempts))
                    } catch (e: Exception) {
                        permit.release()
                        // A thrown IllegalStateException counts as VIEW_DESTROYED and anything
                        // else as LOCAL_RENDER. The cause is recorded with the circuit breaker and
                        // sets the retry cap in scheduleRetry.
                        val cause2 = if (e is IllegalStateException) AdLoadError.VIEW_DESTROYED else AdLoadError.LOCAL_RENDER
                        CircuitBreaker.instance.recordResult(placement, adFormat, cause2)
                        isLoading.set(false)
                        Callbacks.dispatch { onComplete?.invoke(false) }
                        Log.e("FullScreenAdDelegate", "Rewarded Load Crash (" + cause2.name + ")", e)
                        scheduleRetry(context, placement, attempts + 1, onComplete, cause2)
                    }
                }
            }
        }
    }

    /**
     * Applies preload's init and circuit-breaker gates but not the isLoading guard, and returns
     * the permit, or null when any gate refuses.
     */
    suspend fun loadOnDemand(activity: Activity, placement: String): LoadSlot? {
        AdsInitializer.primeIfEnabled(activity)
        val initSuccess = AdsInitializer.awaitAdsReady(activity)
        if (!initSuccess) {
            Log.w("FullScreenAdDelegate", "Rewarded ad direct init did not complete")
            return null
        }
        val format = AdUnitFormat.REWARDED_INTERSTITIAL
        if (!CircuitBreaker.instance.allowRequest(placement, format)) {
            AdEventLogger.INSTANCE.logEvent("ad_circuit_open", null, format, null, null, null)
            Log.w("FullScreenAdDelegate", "Rewarded direct load skipped: circuit open for $placement")
            return null
        }
        val permit = AdPolicyRuntime.decide("REWARDED_INTERSTITIAL:on-demand", format)
        if (permit == null) {
            AdEventLogger.INSTANCE.logEvent("ad_load_slot_refused", null, format, null, null, null)
            Log.w("FullScreenAdDelegate", "Rewarded direct load skipped: concurrent load budget spent")
        }
        return permit
    }

    internal suspend fun loadAndDeliver(
        activity: Activity,
        placement: String,
        request: AdRequestParams,
        load: (ty2, Activity) -> Unit,
        onNotReady: () -> Unit,
        onComplete: ((Any) -> Unit)?,
    ) {
        // A null permit ends the call here, reporting inside Callbacks.dispatch just as the later
        // result does.
        val permit = loadOnDemand(activity, placement)
        if (permit == null) {
            Callbacks.dispatch {
                if (onComplete != null) onComplete(AdUnavailable) else onNotReady()
            }
            return
        }
        val adFormat = AdUnitFormat.REWARDED_INTERSTITIAL
        val deferred = CompletableDeferred<AdLoadResult>()
        AdEventLogger.INSTANCE.logEvent("ad_load_started", request.placement, adFormat, null, null, null)
        try {
            val adRequest = AdLoadRequest(
                placement,
                LinkedHashSet(),
                null,
                LinkedHashMap(),
                Bundle(),
                HashSet(),
                HashSet(),
                LinkedHashMap(),
                null,
            )
            RewardedAdLoader.load(adRequest, OnDemandLoadCallback(permit, placement, request, deferred))
        } catch (e: RuntimeException) {
            permit.release()
            val cause2 = if (e is IllegalStateException) AdLoadError.VIEW_DESTROYED else AdLoadError.LOCAL_RENDER
            CircuitBreaker.instance.recordResult(placement, adFormat, cause2)
            Log.e("FullScreenAdDelegate", "Rewarded direct load crashed", e)
            // Completing the deferred here lets the await below return at once instead of waiting
            // out the timeout.
            if (!deferred.isCompleted) deferred.complete(AdLoadFailed(AdUnavailable))
        }
        // result is null on timeout. Null is not AdLoadFailed, so the branch below then turns only
        // on whether an ad is stored.
        val result = withTimeoutOrNull(10_000L.milliseconds) { deferred.await() }
        permit.release()
        Callbacks.dispatch {
            // The ad is read from shared state rather than from result, so an ad stored by an
            // earlier preload can be shown here too.
            val loadedAd = rewardedShowState
            if (result is AdLoadFailed || loadedAd == null) {
                if (onComplete != null) onComplete(AdUnavailable) else onNotReady()
            } else {
                show(activity, loadedAd, placement, request, load, onNotReady, onComplete)
            }
        }
    }

    /**
     * Returns true once rewardedShowState is non-null, or false after timeout milliseconds. Each
     * turn yields so other coroutines can run, and the null that withTimeoutOrNull gives on
     * timeout fails the == true check.
     */
    internal suspend fun waitForInit(timeout: Long): Boolean {
        if (rewardedShowState != null) return true
        return withTimeoutOrNull(timeout.milliseconds) {
            while (rewardedShowState == null) yield()
            true
        } == true
    }

    /** A preloaded ad arrived (PreloadCallback): it is kept for the next show, and the load is over. */
    internal fun onPreloaded(ad: ty2) {
        rewardedShowState = ad
        // The ad is stored before isLoading clears, so a preload started right after finds it and
        // returns at once.
        isLoading.set(false)
    }

    /** A preload failed (PreloadCallback): the load is over, and a retry follows when the cause allows one. */
    internal fun onPreloadFailed(context: Context, placement: String, attempts: Int, onComplete: ((Boolean) -> Unit)?, cause: AdLoadError) {
        isLoading.set(false)
        // onComplete gets false now and may be called again later by the retried preload.
        Callbacks.dispatch { onComplete?.invoke(false) }
        scheduleRetry(context, placement, attempts + 1, onComplete, cause)
    }

    /** The shown ad is spent (ShowCallback): the next show needs a new load. */
    internal fun onShowEnded() {
        rewardedShowState = null
        // With no stored ad, the next preload starts a new load.
        isShowing.set(false)
    }
}
