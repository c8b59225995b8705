/*
 * Runs one of two suspendable bodies, chosen by kind, each split into numbered steps tracked in
 * label so that a resumption continues where the previous call suspended. Kind 2 loads a result
 * through a ResumeOwner; if loading throws, it asks a StatusMapper for a number and wraps that
 * number with the error, then returns the result paired with the boolean it received. Kind 3, when
 * enabled, reads stored and extra bookmarks from BookmarkStore, merges them, filters them by a
 * query and returns a short list. Kinds 0 and 1 throw at once. host carries the value that a step
 * still needs after the next call suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed
import unnamed.BranchErrors
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ResultUtils
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.view.View
import np.NPFog

class MultiStepSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Step counter: 0 before the first call, 1 while waiting on the first suspending call, 2 while
     * waiting on the second; any other value is rejected as a resume before invoke.
     */
    @JvmField
    var label: Byte = 0

    @JvmField
    val kind: Byte

    /**
     * Kept across a suspension: the caught Throwable in kind 2, or the first bookmark collection
     * in kind 3.
     */
    @JvmField
    var host: Any? = null

    @JvmField
    val arg1: Any?

    @JvmField
    val arg2: Any?

    @JvmField
    var flag1: Boolean = false

    constructor(
        owner: ResumeOwner,
        mapper: StatusMapper,
        continuation: CoroutineContinuation?,
    ) : super(2, continuation as Continuation<Any?>?) {
        kind = 2
        arg1 = owner
        arg2 = mapper
    }

    constructor(
        enabled: Boolean,
        context: Context,
        query: String,
        continuation: CoroutineContinuation?,
    ) : super(2, continuation as Continuation<Any?>?) {
        kind = 3
        flag1 = enabled
        arg2 = context
        arg1 = query
    }

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        return when (kind.toInt()) {
            // For kind 2 the lambda's first argument is the boolean, so create stores it in flag1
            // of the new instance; kind 3 copies its own flag1 instead.
            2 -> MultiStepSuspendLambda(
                arg1 as ResumeOwner,
                arg2 as StatusMapper,
                completion
            ).also { it.flag1 = value as Boolean }
            else -> MultiStepSuspendLambda(
                flag1,
                arg2 as Context,
                arg1 as String,
                completion
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both branches do the same work apart from the cast of the first argument, which must be
        // a Boolean for kind 2 and a CoroutineScope otherwise.
        return if (kind.toInt() == 2) (create(p1 as Boolean, p2 as CoroutineContinuation?) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        else (create(p1 as CoroutineScope, p2 as CoroutineContinuation?) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0, 1 -> throw IllegalStateException("moved to SiteMenuTask")
            2 -> {
                val mapper = arg2 as StatusMapper
                val value = flag1
                val label = this.label.toInt()
                var loadResult: LoadResult?
                if (label == 2) {
                    // Resumed after the mapper: host holds the load failure and result holds the
                    // mapped number.
                    val failure = host as Throwable?
                    ResultUtils.throwOnFailure(result)
                    loadResult = TypedItem(failure, (result as Number).toInt())
                } else {
                    if (label != 0 && label != 1) {
                        CryptoComponentFactory.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result)
                    }
                    var failure: Throwable? = null
                    loadResult = null
                    // When resuming at label 1, a failed load is rethrown inside this try, so a
                    // load that fails after suspending is mapped the same way as one that throws
                    // right away.
                    try {
                        val loaded: Any?
                        if (label == 1) {
                            ResultUtils.throwOnFailure(result)
                            loaded = result
                        } else {
                            val owner = arg1 as ResumeOwner
                            this.flag1 = value
                            this.label = 1
                            loaded = owner.load(value, mapper, this)
                            if (loaded === suspended) return suspended
                        }
                        loadResult = loaded as LoadResult?
                    } catch (t: Throwable) {
                        failure = t
                    }
                    // Example: if load throws, the failure is stored in host, label becomes 2 and
                    // the mapper is called; if the mapper returns 3 without suspending, the result
                    // is TypedItem(failure, 3).
                    if (failure != null) {
                        this.host = failure
                        this.flag1 = value
                        this.label = 2
                        val mapped = mapper.invoke(value, this)
                        if (mapped === suspended) return suspended
                        loadResult = TypedItem(failure, (mapped as Number).toInt())
                    }
                }
                // The pair is returned after a success, after a mapped failure, or on a label 2
                // resumption; loadResult is null if load returned null.
                return Pair(loadResult, value)
            }
            else -> {
                val context = arg2 as Context
                val label = this.label.toInt()
                val saved: Collection<*>
                val extra: Any?
                if (label == 2) {
                    saved = host as Collection<*>
                    ResultUtils.throwOnFailure(result)
                    extra = result
                } else {
                    val loaded: Any?
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    } else if (label == 0) {
                        ResultUtils.throwOnFailure(result)
                        // A disabled search returns an empty list before touching the store, so no
                        // suspension occurs.
                        if (!flag1) {
                            return emptyList<Nothing>()
                        }
                        this.label = 1
                        loaded = BookmarkStore.getBookmarks(context, this)
                        if (loaded === suspended) return suspended
                    } else {
                        CryptoComponentFactory.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    saved = loaded as Collection<*>
                    // The first collection is saved in host before the second call, because result
                    // will then carry the extra bookmarks instead.
                    this.host = saved
                    this.label = 2
                    extra = BookmarkStore.getExtraBookmarks(context, this)
                    if (extra === suspended) return suspended
                }
                // The extra bookmarks are passed first and the saved ones second to
                // CollectionUtils.plus.
                val list = CollectionUtils.plus(extra as Iterable<*>, saved)
                val items = ListSequence(list, 0.toByte())
                val matcher = MatchLambda(arg1 as String, 8.toByte())
                val filtered = FilterSequence(items, true, matcher)
                val key = KeyLambda(20.toByte())
                val transformed = TransformSequence(filtered, key, 1.toByte())
                val keyed = SequenceLambda(19.toByte())
                // The pipeline filters by the query through MatchLambda, applies the keyed
                // transforms and takes at most four items before mapping them into the returned
                // list.
                return SequenceUtils.toList(
                    SequenceUtils.map(
                        SequenceUtils.take(KeyedSequence(transformed, keyed, 0.toByte()), 4),
                        SequenceLambda(20.toByte())
                    )
                )
            }
        }
    }
}
