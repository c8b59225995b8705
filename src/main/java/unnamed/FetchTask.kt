/*
 * Runs one of several coroutine bodies chosen by variant, or, for an instance built from a URL, a
 * background URL check whose Boolean answer goes back on the main thread. For the coroutine
 * bodies, invoke calls create to get a fresh instance, then starts it with invokeSuspend. A later
 * resume calls invokeSuspend again, and active tells it whether the body already started. Variant
 * 4 saves a bitmap through IconSaveTask on an IO dispatcher. Variant 19 runs a supplied block and
 * reports to an OutcomeCallback, variant 22 registers a measurement source, and any other variant
 * loads search history into a ProcessingController.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ResultUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.CoroutineLauncher

import android.graphics.Bitmap
import android.net.Uri
import android.view.InputEvent


import com.torlelio.nextui.elements.Button

import java.util.concurrent.CancellationException



/**
 * Suspend block shared by several call sites; [variant] selects which body runs.
 * [active] is the resume label, except for variant 28 where it carries the toggle value.
 */
class FetchTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Values 4, 19 and 22 have their own branches in create and invokeSuspend; any other value
     * takes the search-history branch.
     */
    val variant: Byte
    /**
     * Holds the icon key String (4), the block (19), the Uri (22) or the ProcessingController
     * (other variants).
     */
    var subject: Any? = null
    /**
     * Holds the Bitmap (4), the OutcomeCallback (19), the InputEvent (22) or the Button (other
     * variants).
     */
    val payload: Any?
    var active: Boolean = false
    /**
     * Set by the five-argument constructor for variants 4 and 22. Variant 19 gets the coroutine
     * scope here from create, and the search-history branch stores its controller here before
     * suspending so the resume can reach it.
     */
    var holder: Any? = null

    /** The page a URL check (constructor(url)) asks for; null for the suspend blocks. */
    private var checkUrl: String? = null

    /**
     * The legal-page URL check of the offer screens: [execute] answers whether a GET of [url]
     * succeeds (AdsInitTask 2 does the request on the IO dispatcher) to a callback on the main thread.
     */
    constructor(url: String?) : super(2, null) {
        // -1 marks a URL-check instance; its fields are used only by execute and the getters.
        variant = (-1).toByte()
        payload = null
        checkUrl = url
    }

    /**
     * Returns the same field as getCheckUrl.
     */
    fun getUrl(): String? = checkUrl

    fun getCheckUrl(): String? = checkUrl

    /**
     * fetch and run both just forward to execute.
     */
    fun fetch(callback: Any?) = execute(callback)

    fun run(callback: Any?) = execute(callback)

    /** [callback] is a `(Boolean) -> Any?` or a ValueCallback<Boolean>. */
    fun execute(callback: Any?) {
        // Each call launches in a new scope on the IO dispatcher, so the caller is never blocked.
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            // The block's result is cast to Boolean, so any other result type throws here.
            val ok = kotlinx.coroutines.withContext(
                kotlinx.coroutines.Dispatchers.IO,
                AdsInitTask(this@FetchTask, null, 2.toByte()) as suspend CoroutineScope.() -> Any?
            ) as Boolean
            // Switches to Main so the callback always runs on the UI thread.
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                // A ValueCallback is tested first; any other callback is cast to a one-argument
                // function.
                if (callback is android.webkit.ValueCallback<*>) {
                    (callback as android.webkit.ValueCallback<Boolean>).onReceiveValue(ok)
                } else {
                    (callback as (Boolean) -> Any?).invoke(ok)
                }
            }
        }
    }

    /**
     * One client instance is shared by every URL check.
     */
    companion object {
        /** The HTTP client of the URL checks: a call gives up after 5 s. */
        @JvmField
        val client: okhttp3.OkHttpClient =
            okhttp3.OkHttpClient.Builder().callTimeout(5, java.util.concurrent.TimeUnit.SECONDS).build()
    }


    /**
     * Used for variants 4 and 22, which need three values: holder, subject and payload.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>, variant: Byte) : super(2, completion as Continuation<Any?>?) {
        this.variant = variant
        holder = first
        subject = second
        payload = third
    }

    /**
     * Used for variant 19 and the search-history variant; holder starts null.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>, variant: Byte) : super(2, completion as Continuation<Any?>?) {
        this.variant = variant
        subject = first
        payload = second
    }
    /**
     * Returns a new instance, so each start begins with active false. Variant 19 also keeps value,
     * the CoroutineScope receiver, in holder. Any other variant is rebuilt as variant 29, which
     * invokeSuspend sends to its last branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (variant.toInt()) {
            4 -> return FetchTask(holder as BrowserChromeClient, subject as String, payload as Bitmap, completion, 4)
            19 -> {
                val task = FetchTask(subject as Function2<Any?, Any?, Any?>, payload as OutcomeCallback, completion, 19)
                task.holder = value
                return task
            }
            22 -> return FetchTask(holder as androidx.privacysandbox.ads.adservices.measurement.MeasurementManager, subject as Uri, payload as InputEvent, completion, 22)
            else -> return FetchTask(subject as ProcessingController, payload as Button, completion, 29)
        }
    }

    /**
     * Every branch does the same thing: it casts the arguments to scope and continuation, creates
     * a fresh task and runs it once with a Unit success.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        when (variant.toInt()) {
            4 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTask).invokeSuspend(Result.success(unit))
            19 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTask).invokeSuspend(Result.success(unit))
            22 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTask).invokeSuspend(Result.success(unit))
            else -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTask).invokeSuspend(Result.success(unit))
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // On a resume this is the value or failure that the awaited call finished with.
        val o: Any? = outcome.value
        when (variant.toInt()) {
            // On the first run, active is set before handing IconSaveTask to the IO pool, so the
            // resume that follows a suspension only checks the outcome and returns Unit.
            4 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val started = active
                if (started) {
                    if (!started) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    val context = (holder as BrowserChromeClient).context
                    val key = subject as String
                    val bitmap = payload as Bitmap
                    active = true
                    // Passing this as the continuation makes the pool resume this task when the
                    // save completes.
                    val result = CoroutineLauncher.runWithContext(DispatcherPool.io, IconSaveTask(key, context, bitmap, null), this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Every outcome ends in exactly one callback and Unit is returned, so nothing is
            // rethrown. For example, a block that throws IOException leads to onError(e), and a
            // CancellationException leads to onCancelled().
            19 -> {
                val callback = payload as OutcomeCallback
                val suspended = COROUTINE_SUSPENDED
                val started = active
                val value: Any?
                if (started) {
                    if (!started) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On a resume, o is the block's result, delivered after it suspended.
                    value = try {
                        ResultUtils.throwOnFailure(o)
                        o
                    } catch (e: CancellationException) {
                        callback.onCancelled()
                        return Unit
                    } catch (e: Throwable) {
                        callback.onError(e)
                        return Unit
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    val scope = holder as CoroutineScope
                    value = try {
                        val block = subject as Function2<Any?, Any?, Any?>
                        active = true
                        // The block runs with the stored scope as receiver and this task as its
                        // continuation.
                        val result = block.invoke(scope, this)
                        if (result === suspended) {
                            return suspended
                        }
                        result
                    } catch (e: CancellationException) {
                        callback.onCancelled()
                        return Unit
                    } catch (e: Throwable) {
                        callback.onError(e)
                        return Unit
                    }
                }
                // Errors thrown by onSuccess itself are routed the same way as errors from the
                // block.
                try {
                    callback.onSuccess(value)
                } catch (e: CancellationException) {
                    callback.onCancelled()
                } catch (e: Throwable) {
                    callback.onError(e)
                }
                return Unit
            }
            // Awaits registerSource for the stored Uri and InputEvent, then returns Unit.
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = active
                if (started) {
                    if (!started) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    val manager = holder as androidx.privacysandbox.ads.adservices.measurement.MeasurementManager
                    val uri = subject as Uri
                    val event = payload as InputEvent
                    active = true
                    // The call is wrapped in a suspend lambda started with this as its
                    // continuation, so finishing it resumes this task's resume path.
                    if ((suspend { manager.registerSource(uri, event) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Loads the search history for the controller's context and stores it, then
                // updates the button and the suggestion list.
                val section = subject as ProcessingController
                val suspended = COROUTINE_SUSPENDED
                val started = active
                val loaded: Any?
                val target: ProcessingController
                if (started) {
                    if (!started) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = holder as ProcessingController
                    ResultUtils.throwOnFailure(o)
                    loaded = o
                } else {
                    ResultUtils.throwOnFailure(o)
                    val repository = SearchHistoryStore
                    val context = section.context
                    // The controller is saved before suspending because the resume path reads its
                    // target from holder.
                    holder = section
                    active = true
                    // On the first run this either suspends or returns the loaded list directly.
                    loaded = (suspend { repository.getSearchHistory(context) }).startCoroutineUninterceptedOrReturn(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    target = section
                }
                // The loaded value is cast to List<SearchHistoryItem>. The button is then hidden
                // (8) when the history is empty and shown (0) otherwise.
                target.searchHistory = loaded as List<SearchHistoryItem>
                (payload as Button).visibility = if ((section.searchHistory as Collection<*>).isEmpty()) 8 else 0
                val entries = ProcessingController.historyToMessages(section.searchHistory)
                val adapter = section.suggestionAdapter
                if (adapter != null) {
                    // Only the first 10 entries are submitted: 25 entries give 10, 3 entries give
                    // 3. With no adapter this step is skipped, but the history stays stored.
                    adapter.submitList(CollectionUtils.toList(CollectionUtils.take(entries, 10)))
                }
                return Unit
            }
        }
    }
}

