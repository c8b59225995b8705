/*
 * Suspend-lambda bodies for keeping the active tab. Kind 0 opens the tab through TabActions.open
 * with this instance as continuation. Any other kind writes the tab id with an ActiveTabWriter
 * inside withContext on the storage context from TabStorage. An ordinary Exception from that write
 * is logged as a warning under "TabManager" instead of being thrown, while cancellation still
 * propagates. create copies context and tabId and brings the kind down to 0 or 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ResultUtils
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

import android.content.Context
import android.util.Log
import java.util.concurrent.CancellationException

class SaveActiveTabContinuation(
    val context: Context,
    val tabId: String,
    completion: Continuation<*>?,
    val kind: Byte
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var resumed = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val tabId = this.tabId
        val context = this.context
        return when (kind.toInt()) {
            // Every nonzero kind becomes 1 in the copy, so only kinds 0 and 1 ever run.
            0 -> SaveActiveTabContinuation(context, tabId, completion, 0)
            else -> SaveActiveTabContinuation(context, tabId, completion, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        val continuation = completion as Continuation<*>
        return (create(scope, continuation) as SaveActiveTabContinuation).invokeSuspend(Result.success(unit))
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        val kind = this.kind
        val suspended: Any = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.resumed = true
                    if (TabActions.open(context, tabId, 0, null, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val resumed = this.resumed
                var error: Exception? = null
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                        // On resume a successful withContext result is returned as the lambda's
                        // value, and a failure falls through to the warning log.
                        return result
                    } catch (c: CancellationException) {
                        // Cancellation is rethrown before the general catch, so a cancelled write
                        // is never logged as skipped.
                        throw c
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    // This check is outside the try, so a failure passed on first entry propagates
                    // and is not logged.
                    ResultUtils.throwOnFailure(result)
                    try {
                        val storageContext = TabStorage.contextFor(context)
                        val writer = ActiveTabWriter(tabId, null, 4)
                        this.resumed = true
                        // withContext's return value, either its result or the suspended marker,
                        // goes straight back to the caller.
                        return CoroutineOps.withContext(storageContext, writer, this)
                    } catch (c: CancellationException) {
                        throw c
                    } catch (e: Exception) {
                        error = e
                    }
                }
                // The Int returned by Log.w becomes the lambda's result when persistence failed.
                return Log.w("TabManager", "saveActiveTabId: skipped persistence", error)
            }
        }
    }
}
