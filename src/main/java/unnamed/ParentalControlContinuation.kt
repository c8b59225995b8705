/*
 * Observes the "parental_login" boolean preference, default true, for ParentalControlActivity
 * while the activity is at least STARTED. kind 1 is the outer block: it runs repeatOnLifecycle
 * with a kind-0 instance, so the observation restarts each time the lifecycle reaches STARTED and
 * is cancelled when it drops below. kind 0 sends the preference values to an AppCollector bound to
 * the activity. Each block sets resumed before starting its one suspending call, and a resume only
 * rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlelio.superapp.features.quicksearch.activity.ParentalControlActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class ParentalControlContinuation(
    private val activity: ParentalControlActivity,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var resumed = false

    /**
     * Any kind other than 0 is copied as 1, so an instance only ever runs one of the two blocks.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0.toByte() -> ParentalControlContinuation(activity, completion as Continuation<Any?>, 0)
        else -> ParentalControlContinuation(activity, completion as Continuation<Any?>, 1)
    } as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as ParentalControlContinuation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0.toByte() -> {
                if (resumed) { if (resumed) result.throwOnFailure() else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
                else { result.throwOnFailure()
                    ServiceLocator.getAppSettings()
                    val flow = DataStoreManager.observeBoolean("parental_login", true)
                    val collector = AppCollector(target = activity, kind = 14.toByte())
                    // Set before the call so that, if it suspends, the next invokeSuspend takes
                    // the rethrow branch instead of collecting again.
                    resumed = true
                    if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            else -> {
                if (resumed) { if (resumed) result.throwOnFailure() else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
                else { result.throwOnFailure()
                    // The inner block has a null completion. repeatOnLifecycle calls it through
                    // invoke, which uses create to bind a fresh copy to each run's continuation.
                    val lifecycle = activity.lifecycle; val cont = ParentalControlContinuation(activity, null, 0)
                    resumed = true; if ((suspend { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, cont as suspend CoroutineScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                Unit
            }
        }
    }
}
