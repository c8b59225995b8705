package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

/**
 * The encrypted DNS rows' observer (ProcessorHolder.setupListeners launches it in the view
 * lifecycle): every later change of the stored DNS settings or their flag refills the rows.
 */
class SettingsObserver(
    private val holder: ProcessorHolder,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** Runs as a launch block: the body is started on the launcher's continuation. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun run() {
        // The rows were just filled; only later changes refill them.
        EncryptedDnsSettings.changes().drop(1).collect { holder.refreshPreferences() }
    }
}
