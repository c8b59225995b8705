/*
 * Keeps TabListFragment in step with TabManager while its view lifecycle is at least STARTED.
 * Kinds 1 and 3 are outer blocks that run repeatOnLifecycle with a kind-0 or kind-2 instance. kind
 * 0 collects TabManager.onTabsChanged into a TabListCollector of mode 0. kind 2 collects the
 * private or normal tabs state into a collector of mode 1. Every kind sets resumed before starting
 * its one suspending call, and a resume only rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlelio.superapp.features.quicksearch.fragment.TabListFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class TabListFragmentContinuation(
    private val fragment: TabListFragment,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var resumed = false

    /**
     * create keeps kinds 0 to 2 as they are and maps any other value to 3.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind.toInt()) {
        0 -> TabListFragmentContinuation(fragment, completion as Continuation<Any?>, 0)
        1 -> TabListFragmentContinuation(fragment, completion as Continuation<Any?>, 1)
        2 -> TabListFragmentContinuation(fragment, completion as Continuation<Any?>, 2)
        else -> TabListFragmentContinuation(fragment, completion as Continuation<Any?>, 3)
    } as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? = when (kind.toInt()) {
        // Kinds 0 and 2 drop the result of invokeSuspend and report COROUTINE_SUSPENDED, so the
        // caller waits on its continuation. Their bodies either suspend or throw and never return
        // a value.
        0, 2 -> { (create(p1, p2) as TabListFragmentContinuation).invokeSuspend(Result.success(Unit)); COROUTINE_SUSPENDED }
        else -> (create(p1, p2) as TabListFragmentContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind.toInt()) {
            0 -> {
                // A resume only rethrows a failure. If collection ends, the code falls through to
                // throw KotlinNothingValueException().
                if (resumed) { if (!resumed) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine"); result.throwOnFailure() }
                else { result.throwOnFailure()
                    val events = TabManager.onTabsChanged
                    val collector = TabListCollector(fragment, 0)
                    resumed = true
                    if ((suspend { events.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }; throw KotlinNothingValueException(); return null
            }
            1 -> {
                if (resumed) { if (resumed) result.throwOnFailure() else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
                else { result.throwOnFailure()
                    // The kind-0 instance has a null completion. repeatOnLifecycle invokes it on
                    // each STARTED run, and invoke binds a fresh copy to that run's continuation.
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle; val cont = TabListFragmentContinuation(fragment, null, 0)
                    resumed = true; if ((suspend { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, cont as suspend CoroutineScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                Unit
            }
            2 -> {
                if (resumed) { if (!resumed) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine"); result.throwOnFailure() }
                else { result.throwOnFailure()
                    // isPrivateMode is read once per start. A change takes effect only when
                    // repeatOnLifecycle restarts this block at the next STARTED.
                    val tabs = if (fragment.isPrivateMode) TabManager.privateTabsState else TabManager.normalTabsState
                    val collector = TabListCollector(fragment, 1)
                    resumed = true
                    if ((suspend { tabs.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }; throw KotlinNothingValueException(); return null
            }
            else -> {
                if (resumed) { if (resumed) result.throwOnFailure() else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
                else { result.throwOnFailure()
                    // The kind-2 instance is started afresh on each STARTED, so the choice of tab
                    // source is made again each time.
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle; val cont = TabListFragmentContinuation(fragment, null, 2)
                    resumed = true; if ((suspend { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, cont as suspend CoroutineScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                Unit
            }
        }
    }
}
