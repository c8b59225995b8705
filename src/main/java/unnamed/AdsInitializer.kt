/*
 * Starts the mobile ads SDK at most once per request cycle and publishes the result through the
 * adsReady state flow. initializeAds picks a path: it either reports ready at once, queues a prime
 * job through adsLogger, or calls initializeDirect. primeRequested blocks a second request until
 * reset clears it. initializeDirect uses the initializing flag to run one IO coroutine that waits
 * for the network probe, calls MobileAds.initialize and retries with backoff. awaitAdsReady starts
 * this chain if nothing was requested yet, then waits for readiness.
 */
package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration.UI_MODE_TYPE_TELEVISION
import android.util.Log
import com.google.android.gms.ads.MobileAds
import unnamed.AppInitUtils.isMainProcess
import unnamed.FontCompat.Companion.application as app
import unnamed.FontCompat.Companion.mainScope
import unnamed.FontCompat.Companion.packageNameOf as getPackageNameOf
import unnamed.AdsNetworkProbe as NetworkProbe2
import unnamed.AdsNetworkProbe as DeviceHealthProbe
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.pow
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object AdsInitializer {
    private const val tag = "AdsInitializer"
    /**
     * Evaluated when the object is first loaded, so touching AdsInitializer before the application
     * runtime exists throws at that point.
     */
    private val appPackage: String =
        getPackageNameOf(app ?: error("Application runtime is not initialized yet."))
    @JvmField
    val primeRequested = AtomicBoolean(false)
    @JvmField
    val initializing = AtomicBoolean(false)

    fun reset() {
        primeRequested.set(false)
        initializing.set(false)
        adsReady.value = false
        adsLogger?.recordState("reset")
    }

    @JvmStatic
    fun initializeAds(context: Context) {
        // Clearing the request flag here means a later call from the main process is still
        // processed.
        if (!isMainProcess(context)) {
            primeRequested.set(false)
            adsReady.value = false
            adsLogger?.recordState("deferred")
            return
        }
        if (!isEnabled()) {
            // The request counts as handled while readiness stays false.
            primeRequested.set(true)
            adsReady.value = false
            adsLogger?.recordState("disabled")
            return
        }
        if (appPackage != "com.aospstudio.plus") {
            val runtime = app ?: error("Application runtime is not initialized yet.")
            val uiModeManager = runtime.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            if (uiModeManager.currentModeType != UI_MODE_TYPE_TELEVISION &&
                appPackage !in FontFamilyData.packages
            ) {
                // getAndSet lets only the first caller continue; later callers return with no
                // effect.
                if (primeRequested.getAndSet(true)) return
                adsLogger?.recordState("requested")

                if (adsLogger?.canEnqueuePrime() == true) {
                    // If enqueuing the prime job throws, the same call falls back to direct
                    // initialization.
                    runCatching { adsLogger?.enqueuePrime() }
                        .onFailure { throwable ->
                            Log.w(tag, "Orvanta ads prime enqueue failed, falling back to direct init", throwable)
                            initializeDirect(context.applicationContext)
                        }
                    return
                }

                initializeDirect(context.applicationContext)
                return
            }
        }
        // Ads are not shown here, so they are reported as ready right away.
        if (primeRequested.compareAndSet(false, true)) {
            adsReady.value = true
            adsLogger?.recordState("skipped")
        }
    }

    fun primeIfEnabled(context: Context) {
        // Unlike initializeAds, this ignores primeRequested; only the initializing guard in
        // initializeDirect prevents a duplicate loop.
        if (!isEnabled() || !isMainProcess(context) || adsReady.value) return
        primeRequested.set(true)
        adsLogger?.recordState("direct_prime")
        initializeDirect(context.applicationContext)
    }

    fun initializeDirect(context: Context) {
        if (!isMainProcess(context)) return
        if (!initializing.compareAndSet(false, true)) return

        adsLogger?.recordState("initializing")
        val scope = mainScope ?: error("Application runtime is not initialized yet.")
        scope.launch(Dispatchers.IO) {
            var attempt = 0

            // The loop also stops if the feature is disabled after the network wait. Each failure
            // is followed by a backoff delay until shouldRetry fails, so the SDK is tried at most
            // six times.
            while (true) {
                attempt += 1
                awaitConsentCollected(context)
                if (!isEnabled()) break

                try {
                    MobileAds.initialize(context)
                    adsReady.value = true
                    adsLogger?.recordState("ready")
                    break
                } catch (crashErr: Exception) {
                    onInitFailed(crashErr)
                    if (!shouldRetry(attempt)) break
                    delay(calculateRetryDelay(attempt))
                }
            }
            // This runs after the loop exits on success, disablement or too many failures, so a
            // later initializeDirect call can start a new run.
            initializing.set(false)
        }
    }

    suspend fun awaitAdsReady(context: Context): Boolean {
        if (!isEnabled()) return false
        if (!isMainProcess(context)) return false
        if (adsReady.value) return true
        if (!primeRequested.get()) {
            withContext(Dispatchers.Main) {
                initializeAds(context)
            }
        }
        // The call waits for the first true value, and a timeout yields null, which is reported as
        // false.
        return withTimeoutOrNull(35_000L.milliseconds) {
            adsReady.first { it }
        } != null
    }

    suspend fun awaitConsentCollected(context: Context): Boolean {
        // A passing probe returns at once. Otherwise the call waits up to 10 seconds for
        // waitForNetworkCollected, and if that times out it probes once more.
        if (NetworkProbe2.probe(context)) return true
        return withTimeoutOrNull(10_000L.milliseconds) {
            DeviceHealthProbe.waitForNetworkCollected(context)
        } ?: NetworkProbe2.probe(context)
    }

    @JvmStatic
    fun shouldRetry(attempt: Int): Boolean {
        if (!isEnabled()) return false
        if (attempt > 5) return false
        return true
    }

    fun calculateRetryDelay(attempt: Int): Long {
        // The delay is 1000 × 2^attempt ms, capped at 30000: attempt 1 gives 2000, attempt 4 gives
        // 16000, and attempt 5 gives 32000, which is capped to 30000.
        return (1_000L * 2.0.pow(attempt.toDouble())).toLong().coerceAtMost(30_000L)
    }

    @JvmStatic
    fun onInitFailed(error: Exception) {
        Log.e(tag, "MobileAds init crashed", error)
        // Readiness drops on every failed attempt, so waiters keep waiting for a later success or
        // their own timeout.
        adsReady.value = false
        adsLogger?.recordState("failed:${error.javaClass.simpleName}")
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        return FeatureFlags.isEnabled(AdsFeatureFlags.sdkInitializationEnabled)
    }

    val adsReady = MutableStateFlow(false)
}
