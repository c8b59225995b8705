@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.Continuation
import com.torlelio.nextui.appearance.AppearanceManager
import com.torlelio.superapp.app.setup.OnboardActivity
import kotlinx.coroutines.CancellableContinuationImpl
import kotlin.coroutines.intrinsics.intercepted

/*
 * OUT OF THE BUILD (not in compile-list.txt). CoroutineTask4's kind 0 (collects AppearanceManager's state into a
 * StateCollectorTask), kind 5 (a callback fetch of a URL bridged into a continuation), kind 6 (OnboardActivity's
 * setup completion) and kind 7 (stores a fetched FetchMetadata in FlagStore), with kind 7's line of `create`, moved
 * here unchanged (but that line builds CoroutineTask4Kinds): StateCollectorTask, FetchMetadataSource, FetchMetadata,
 * FlagStore and OnboardActivity.completeSetup stand nowhere, kind 5's CancellableContinuationImpl has no type argument to infer, and nothing in the tree (compiled
 * or not) builds these kinds (the one `CoroutineTask4(` call, Dispatchers2's, builds kind 4).
 * Moved out so CoroutineTask4 compiles.
 */
class CoroutineTask4Kinds : SuspendLambda, Function2<Any?, Any?, Any?> {
    val kind: Byte
    val target: Any?
    var started: Boolean = false

    constructor(target: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.target = target
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind.toInt()) {
        7 -> CoroutineTask4Kinds(target as FetchMetadataSource, completion, 7)
        else -> throw IllegalStateException("CoroutineTask4Kinds has no kind $kind")
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        var value = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // A failure delivered on resume is rethrown before any work. Every body begins
                // with this check.
                ResultUtils.throwOnFailure(value)
                // Each body sets started before its suspending call. When it is resumed, it skips
                // the call and treats the incoming value as that call's result.
                if (!started) {
                    val state = (target as AppearanceManager).state
                    val collector = StateCollectorTask(2, null, 0)
                    started = true
                    if (SuspendCalls.collect(state, collector, this) === suspended) return suspended
                }
                // Collecting the appearance state does not finish normally, so reaching this point
                // on resume is treated as an illegal state.
                Errors.illegalState("SharedFlow never completes, this call should never return.")
                return null
            }
            5 -> {
                ResultUtils.throwOnFailure(value)
                if (!started) {
                    val url = target as String
                    started = true
                    // The callback-based fetch is bridged into a cancellable continuation.
                    // getResult yields either the suspended marker or a value that is already
                    // available, and both are returned as is.
                    val continuation = CancellableContinuationImpl(intercepted(), 1)
                    continuation.initCancellability()
                    FetchTask(url).execute(ContinuationCallback(continuation, 0))
                    value = continuation.getResult()
                }
                return value
            }
            6 -> {
                ResultUtils.throwOnFailure(value)
                if (!started) {
                    val activity = target as OnboardActivity
                    started = true
                    if (activity.completeSetup(this) === suspended) return suspended
                }
                return Unit
            }
            7 -> {
                ResultUtils.throwOnFailure(value)
                if (!started) {
                    val source = target as FetchMetadataSource
                    started = true
                    value = source.fetch(this)
                    if (value === suspended) return suspended
                }
                val metadata = value as FetchMetadata
                // The fetched data is stored under the metadata name once the fetch resumes with a
                // value.
                FlagStore.store(metadata.data, metadata.name)
                return Unit
            }
            else -> throw IllegalStateException("CoroutineTask4Kinds has no kind $kind")
        }
    }
}
