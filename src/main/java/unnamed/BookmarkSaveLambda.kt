/*
 * Runs one of two suspendable bodies, chosen by kind. Kind 0 rebuilds a bookmark from two text
 * fields and hands it to the bookmarks activity to replace the entry at a position. Kind 1
 * forwards a fetch to an item source. The five shared fields hold different captured values for
 * each kind. invoke builds a fresh copy through create and runs invokeSuspend, and the started
 * flag tells a first run apart from a resumption after the called function suspends.
 */
package unnamed
import unnamed.ResultUtils
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.torlelio.nextui.elements.TextInputEditText
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity

class BookmarkSaveLambda : SuspendLambdaBase, Function2 {
    /**
     * Set just before the suspending call, so the next invokeSuspend, which carries the callee's
     * result, takes the resume branch instead of starting the work again.
     */
    @JvmField
    var started: Boolean = false

    /**
     * 0 selects the bookmark branch and any other value selects the fetch branch; create and
     * invokeSuspend both switch on it.
     */
    @JvmField
    val kind: Byte

    /**
     * Holds the BookmarksActivity for kind 0 or the ItemSource for kind 1; input, id and
     * secondText likewise hold the bookmark and the two text fields, or the request, options and
     * listener.
     */
    @JvmField
    val manager: Any?

    @JvmField
    val input: Any?

    @JvmField
    val id: Any?

    @JvmField
    val secondText: Any?

    @JvmField
    val title: Int

    constructor(
        activity: BookmarksActivity,
        bookmark: Bookmark,
        text: TextInputEditText,
        otherText: TextInputEditText,
        position: Int,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        kind = 0
        manager = activity
        input = bookmark
        id = text
        secondText = otherText
        // title is the list position passed to replaceBookmark or fetch, not a string.
        title = position
    }

    constructor(
        source: ItemSource,
        position: Int,
        request: FetchRequest,
        options: FetchOptions,
        listener: FetchListener,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        kind = 1
        manager = source
        title = position
        input = request
        id = options
        secondText = listener
    }

    /**
     * Copies the captured values into a new instance bound to the given continuation; the value
     * argument is ignored, so each new instance starts with started false.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> BookmarkSaveLambda(
                this.manager as BookmarksActivity,
                this.input as Bookmark,
                this.id as TextInputEditText,
                this.secondText as TextInputEditText,
                this.title,
                continuation as Continuation<Any?>
            )
            else -> BookmarkSaveLambda(
                this.manager as ItemSource,
                this.title,
                this.input as FetchRequest,
                this.id as FetchOptions,
                this.secondText as FetchListener,
                continuation as Continuation<Any?>
            )
        }
    }

    override fun invoke(param1: Any?, param2: Any?): Any? {
        // The first argument is cast to CoroutineScope only to match create; the copy's body is
        // then run directly with Unit as its initial result.
        return (this.create(param1 as CoroutineScope, param2 as Continuation<*>) as BookmarkSaveLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failed result from replaceBookmark is rethrown here; a success
                    // falls through to return Unit.
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val activity = this.manager as BookmarksActivity
                    // The texts are read when the body first runs, not when the lambda is built; a
                    // null text becomes the string "null" through toString.
                    val firstText: CharSequence? = (this.id as TextInputEditText).text
                    val otherText: CharSequence? = (this.secondText as TextInputEditText).text
                    val bookmark = Bookmark.copyWith(this.input as Bookmark, firstText.toString(), otherText.toString())
                    this.started = true
                    // If replaceBookmark suspends, the marker is passed up and the activity later
                    // resumes this object; otherwise the replacement finished synchronously and
                    // Unit is returned.
                    if (activity.replaceBookmark(bookmark, this.title, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val started = this.started
                var outcome: Any?
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                        // On resume, the fetch result itself becomes the lambda's result.
                        outcome = result
                    } else {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val source = this.manager as ItemSource
                    val request = this.input as FetchRequest
                    val options = this.id as FetchOptions
                    val listener = this.secondText as FetchListener
                    this.started = true
                    // The fetch result, or the suspension marker, is returned unchanged, so this
                    // lambda yields whatever fetch produces.
                    outcome = source.fetch(this.title, request, options, listener, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
