// Stand-in for ads_mobile_sdk.t12, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// traced wrapper that runs another suspending block of the SDK (R8 merged a second lambda into it, which hands an ad
// event to the debug menu host). Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class t12 private constructor(
    private val block: Any?,
    private val owner: rf0?,
    private val data: Any?,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    constructor(block: Any?, completion: Continuation<*>?) : this(block, null, null, 0)

    constructor(owner: rf0, data: Any?, completion: Continuation<*>?, mode: Byte) : this(null, owner, data, mode)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        if (mode.toInt() == 7) {
            owner!!.c = data
            return
        }
        val trace = ji3.a(block?.javaClass?.simpleName, emptyList<Any>(), true)
        try {
            (block as suspend (CoroutineScope) -> Any?).invoke(p1)
        } catch (e: Throwable) {
            trace.a(e)
            throw e
        } finally {
            trace.close()
        }
    }
}
