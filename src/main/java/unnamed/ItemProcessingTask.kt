@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 3 of the R8-merged BackgroundTaskCoroutine, split out (MultipartDownloadJob's segment download builds it):
 * starts one background job per item with the processor, options and listener, and awaits them all.
 */
class ItemProcessingTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    val kind: Byte
    /** The items, processor, options and listener of the run; receiver is the scope create was given. */
    var extra: Any? = null
    var target: Any? = null
    var key: Any? = null
    val payload: Any?
    var receiver: Any? = null
    /** Set once the jobs are started, so a resumed call returns the awaited value. */
    var flag: Boolean = false

    constructor(
        items: List<*>,
        processor: ItemProcessor,
        options: ProcessOptions,
        listener: ProcessListener,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        kind = 3
        extra = items
        target = processor
        key = options
        payload = listener
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind.toInt()) {
            3 -> {
                val block = ItemProcessingTask(
                    extra as List<*>,
                    target as ItemProcessor,
                    key as ProcessOptions,
                    payload as ProcessListener,
                    completion
                )
                block.receiver = value
                return block
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = Unit
        when (kind.toInt()) {
            3 -> return (create(first as CoroutineScope, second as Continuation<*>) as ItemProcessingTask).invokeSuspend(Result.success(unit))
            else -> throw IllegalStateException("kind $kind")
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val value: Any? = outcome.value
        when (kind.toInt()) {
            3 -> {
                val scope = receiver as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = flag
                val result: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(value)
                        result = value
                    } else {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwOnFailure(value)
                    val items = extra as List<*>
                    val processor = target as ItemProcessor
                    val options = key as ProcessOptions
                    val listener = payload as ProcessListener
                    // Start one background job per item and wait for all of them.
                    val jobs = ArrayList<Any?>(if (items is Collection<*>) items.size else 10)
                    var index = 0
                    for (element in items) {
                        val next = index + 1
                        // Guards the running index against passing Int.MAX_VALUE, where it would
                        // wrap to a negative value.
                        if (index < 0) {
                            throw ArithmeticException("Index overflow has happened.")
                            throw NullPointerException()
                        }
                        val item = element as ProcessItem
                        jobs.add(
                            CoroutineLauncher.async(
                                scope,
                                DispatcherPool.background,
                                ProcessItemTask(processor, index, item, options, listener, null),
                                2
                            )
                        )
                        index = next
                    }
                    // The scope is dropped and flag is set before awaiting, so a resumed call
                    // returns the awaited value as it is.
                    receiver = null
                    flag = true
                    var awaited = AwaitUtils.awaitAll(jobs, this)
                    if (awaited === suspended) {
                        awaited = suspended
                    }
                    result = awaited
                }
                return result
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
