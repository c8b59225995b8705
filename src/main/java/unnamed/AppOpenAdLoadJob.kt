/*
 * Loads one app-open ad through a chain of gates: ads readiness, then a request slot, then the
 * circuit breaker, before it hands a callback to AppOpenAd.load. Every exit from these gates
 * clears isLoading. Most failures reschedule with attempt + 1, while cancellation and an open
 * circuit stop without a retry.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

internal suspend fun AppOpenAdManager.performLoad(attempt: Int) {
	try {
		if (!AdsInitializer.awaitAdsReady(application)) {
			isLoading.set(false)
			scheduleRetry(attempt + 1)
			return
		}
	} catch (e: CancellationException) {
		isLoading.set(false)
		return
	} catch (e: Exception) {
		isLoading.set(false)
		scheduleRetry(attempt + 1)
		return
	}
	val placement = AdPlacement.APP_OPEN
	val format = AdUnitFormat.APP_OPEN
	val slot = AdRequestBudget.attemptSlot(placement, format, "")
	if (slot == null) {
		AdEventLogger.logEvent("ad_load_slot_refused", placement, format, null, null, null)
		isLoading.set(false)
		scheduleRetry(attempt + 1)
		return
	}
	if (!CircuitBreaker.instance.allowRequest(adUnitId, format)) {
		// The slot is returned because no request is made.
		slot.release()
		AdEventLogger.logEvent("ad_circuit_open", null, format, null, null, null)
		isLoading.set(false)
		return
	}
	AdEventLogger.logEvent("ad_load_started", placement, format, null, null, null)
	try {
		// On success the slot passes to the callback; it is released here only when load throws.
		AppOpenAd.load(
			AdLoadRequest(adUnitId, LinkedHashSet(), null, LinkedHashMap(), Bundle(), HashSet(), HashSet(), LinkedHashMap(), null),
			AppOpenLoadCallback(attempt, slot, this)
		)
	} catch (e: CancellationException) {
		slot.release()
		isLoading.set(false)
	} catch (e: Exception) {
		slot.release()
		CircuitBreaker.instance.recordResult(adUnitId, format, if (e is IllegalStateException) AdLoadError.VIEW_DESTROYED else AdLoadError.LOCAL_RENDER)
		Log.e("AppOpenAdManager", "Load Exception", e)
		isLoading.set(false)
		scheduleRetry(attempt + 1)
	}
}

internal suspend fun AppOpenAdManager.scheduleLoad(attempt: Int) {
	// Waits retryDelayMillis(attempt) before calling loadAd, so the delay depends on the attempt
	// number.
	delay(AdsInitializer.retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
	loadAd(attempt)
}
