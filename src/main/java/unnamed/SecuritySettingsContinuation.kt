/*
 * Combines the security state flow with the "parental_control" preference, default false, and
 * delivers the result to a SecurityPredicate built from the fragment and both flags. kind 1 runs
 * repeatWithLifecycle on the fragment's view lifecycle with a kind-0 instance, and that instance
 * does the combine. Both kinds set resumed before starting their single suspending call, and a
 * resume only rethrows a failure and returns Unit. create copies the fragment and both flags into
 * a fresh instance for each run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.torlelio.superapp.app.settings.fragment.SecuritySettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class SecuritySettingsContinuation(
    private val fragment: SecuritySettingsFragment,
    private val secureFlag: Boolean,
    private val lockFlag: Boolean,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var resumed = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        // Any kind other than 0 is copied as kind 1, which matches the else branch of
        // invokeSuspend.
        0.toByte() -> SecuritySettingsContinuation(fragment, secureFlag, lockFlag, completion as Continuation<Any?>, 0)
        else -> SecuritySettingsContinuation(fragment, secureFlag, lockFlag, completion as Continuation<Any?>, 1)
    } as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as SecuritySettingsContinuation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0.toByte() -> {
                if (resumed) { if (resumed) result.throwOnFailure() else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
                else { result.throwOnFailure()
                    val securityFlow = ServiceLocator.security().state()
                    ServiceLocator.settings()
                    val parentalFlow = ControlPrefs.flow("parental_control", false)
                    val transform = TransformFunction(3, null, 9)
                    val collector = SecurityPredicate(fragment, secureFlag, lockFlag)
                    resumed = true
                    // The array puts the security state first and the parental preference second,
                    // which is the order in which their values reach the combiner.
                    val flows = arrayOf(securityFlow, parentalFlow)
                    val combiner = CombineBuilder(transform, null, 3)
                    if ((suspend { combineFlows(collector, NullArrayFactory, combiner, flows) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            else -> {
                if (resumed) { if (resumed) result.throwOnFailure() else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
                else { result.throwOnFailure()
                    // The view lifecycle is used, not the fragment's own. Reading
                    // viewLifecycleOwner while the fragment has no view throws
                    // IllegalStateException.
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    val cont = SecuritySettingsContinuation(fragment, secureFlag, lockFlag, null, 0)
                    resumed = true
                    if ((suspend { repeatWithLifecycle(lifecycle, cont) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                Unit
            }
        }
    }
}
