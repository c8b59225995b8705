// Stand-in for ads_mobile_sdk.Pacer, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// spaces out the SDK's metering ticks. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk

import kotlinx.coroutines.delay

open class Pacer(private val intervalMillis: Long) {
    fun interval(): Long = intervalMillis

    companion object {
        /** Suspends until the monotonic time target (milliseconds) is reached. */
        suspend fun waitUntil(target: Any?, pacer: Pacer) {
            val wait = ((target as? Number)?.toLong() ?: return) - android.os.SystemClock.elapsedRealtime()
            if (wait > 0) delay(wait)
        }
    }
}
