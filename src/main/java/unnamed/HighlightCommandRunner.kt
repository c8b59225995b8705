/*
 * Runs one find-in-page command as a suspendable step against the BrowserWebView held in the
 * NativeAdManager's items field. The command byte picks a JavaScript snippet to evaluate; if no
 * snippet matches, it calls highlightNext directly. The label flag splits invokeSuspend into the
 * first run and a later resumption after the awaited call has suspended. Because of that split,
 * create or invoke must start the run before any resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ResultUtils
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlin.coroutines.Continuation

class HighlightCommandRunner(
    @JvmField val `$this_findAllAsync`: NativeAdManager,
    completion: Continuation<*>?,
    @JvmField val `$command`: Byte,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    /**
     * False until the first run starts. Once it is true, any later invokeSuspend call is treated
     * as a resumption and only rethrows a failed outcome.
     */
    @JvmField
    var label: Boolean = false

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        HighlightCommandRunner(
            `$this_findAllAsync`,
            completion as Continuation<Any?>,
            `$command`,
        )

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1, p2 as Continuation<*>) as HighlightCommandRunner).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val o: Any? = outcome.value
        val a: Any = Unit
        val ag: Any = COROUTINE_SUSPENDED
        if (!label) {
            ResultUtils.throwOnFailure(o)
            val g: BrowserWebView = `$this_findAllAsync`.items as BrowserWebView
            label = true
            // Command 3 clears the marks and sets lastIndex123 to -1. Command 4 calls
            // highlightPrev123. Command 1 gets null and so ends at highlightNext.
            val script: String? =
                when (`$command`.toInt()) {
                    0, 3 -> {
                        "(function(){\n    if(window.MyMark123){\n        window.MyMark123.unmark();\n        window.lastIndex123 = -1;\n    }\n})();"
                    }

                    2, 4 -> {
                        "highlightPrev123();"
                    }

                    else -> {
                        null
                    }
                }
            if (script != null) {
                g.scriptRunner.javaClass
                // If the awaited call suspends, COROUTINE_SUSPENDED is passed up, and this object
                // is later resumed through the label branch.
                if ((suspend { ClientConfig.evaluateJavascriptSuspend(g, script) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === ag) {
                    return ag
                }
            } else {
                if ((suspend { g.highlightNext() }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === ag) {
                    return ag
                }
            }
            return a
        } else {
            if (label) {
                ResultUtils.throwOnFailure(o)
                return a
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
