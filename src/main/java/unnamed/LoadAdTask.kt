package unnamed

import android.os.Bundle
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The app open ad's load (AppOpenAdManager.loadAd, and preloadAd for a retry): once the ads SDK is ready it loads
 * an app open ad for the manager's ad unit and keeps it with its load time. A failed load frees the loading flag
 * and, while AdsInitializer.shouldRetry accepts the next attempt, tries again after calculateRetryDelay.
 */
class LoadAdTask private constructor(
    private val manager: AppOpenAdManager,
    private val retryAttempt: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    constructor(manager: AppOpenAdManager, retryAttempt: Int, completion: Continuation<*>?) : this(manager, retryAttempt)

    constructor(retryAttempt: Int, manager: AppOpenAdManager, completion: Continuation<*>?) : this(manager, retryAttempt)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun run() {
        manager.isLoading.set(true)
        if (!AdsInitializer.awaitAdsReady(manager.application) || manager.isDestroyed.get()) {
            manager.isLoading.set(false)
            return
        }
        val request = AdLoadRequest(
            manager.adUnitId, LinkedHashSet(), null, LinkedHashMap(), Bundle(), HashSet(), HashSet(), LinkedHashMap(), null,
        )
        var failure: LoadFailure? = null
        AppOpenAdLoader.load(request, object : AdLoadListener<ads_mobile_sdk.ah> {
            override fun onAdLoaded(ad: ads_mobile_sdk.ah) {
                manager.ad = ad
                manager.loadTime = System.currentTimeMillis()
                manager.isLoading.set(false)
            }

            override fun onAdFailedToLoad(error: LoadFailure) {
                failure = error
                manager.isLoading.set(false)
            }
        })
        val error = failure ?: return
        Log.w("AppOpenAdManager", "App open ad failed to load: " + error.errorCode)
        val next = retryAttempt + 1
        if (AdsInitializer.shouldRetry(next)) {
            delay(AdsInitializer.calculateRetryDelay(next))
            manager.preloadAd(next)
        }
    }
}
