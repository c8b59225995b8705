// Stand-in for ads_mobile_sdk.d81, df0, ny0, ew, nw, wm, ex0, v, ix1, ou1, ha, fd2 and xk, internal classes of the
// Google Mobile Ads next-gen SDK, which is not served: the SDK's suspending blocks of its inspector, debug menu,
// start-up, flag loading and item loading. The stand-in's SDK has no core, server or inspector to talk to, so each
// block ends at once. Only the members this app's code uses.
package ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Opens the ad inspector. */
class d81(val host: w81?, completion: Continuation<*>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}

/** Runs an option of the debug menu. */
class df0(val host: rf0?, completion: Continuation<*>?, val option: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}

/** Moves the SDK's start-up state machine on. */
class ny0(val holder: sy0, val previousState: Int, val newState: Int, val first: Boolean, val second: Boolean, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        synchronized(holder.f) { holder.i = newState }
    }
}

/** A step of the app settings fetcher. */
class ew(val fetcher: vw, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}

/** Fetches the app settings again. */
class nw(val fetcher: vw, val force: Boolean, val extra: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? = Unit
}

/** A step of the flag loader. */
class wm(val loader: pn, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}

/** Runs the web view client's work in its context. */
class ex0(val holder: Any?, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? = Unit
}

/** Tells a listener the app went to the background. */
class v(val listener: Any?, val elapsed: Any?, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}

/** Loads an ad's HTML into a client. */
class ix1(val client: Any?, val html: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}

/** Loads a batch of items. */
class ou1(val loader: su1, val item: Any?, val count: Int, val list: Any?, val sink: Any?, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}

/** Updates or removes an entry of the SDK's stores. */
class ha(val key: String?, val value: Any?, completion: Continuation<*>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}

/** Gathers a mediation entry's signals. */
class fd2(val key: String?, val value: Any?, completion: Continuation<*>?, val request: d33?, val adapter: z1?, val response: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}

/** Hands an offer page's events to its binding. */
class xk(val binding: Any?, completion: Continuation<*>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
