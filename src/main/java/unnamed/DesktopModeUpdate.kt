package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the browser's desktop mode ("desktop_mode") when the default site view changes to or from
 * "desktop" (the quick search settings' site view row, SwitchCallback).
 */
class DesktopModeUpdate(
    private val settings: BrowserSettings,
    private val desktop: Boolean,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun run() {
        DataStoreManager.saveBoolean("desktop_mode", desktop)
    }
}
