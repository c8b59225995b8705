@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed
import unnamed.BranchErrors
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ResultUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingCommand
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.CoroutineLauncher

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.torlelio.nextui.elements.SearchBar
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.app.customtabs.CustomTabsActivity
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity

import java.io.File
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import javax.net.ssl.SSLSocket

import np.NPFog

/**
 * The suspend blocks R8 merged into FetchTask whose callers are not in the tree and whose classes exist nowhere
 * (variants 0-3, 5-18, 20, 21, 23-28), split out of FetchTask. FetchTask keeps its URL check, variant 4 (the one the
 * tree builds: BrowserChromeClient's favicon save) and the variants whose classes exist (19, 22, 29). Each variant
 * here names the classes its caller would pass; a caller written later builds FetchTaskBranches.
 * Not in compile-list.txt: it stays out of the build, since those classes exist nowhere.
 */
class FetchTaskBranches : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch taken in create, invoke and invokeSuspend.
     */
    val variant: Byte
    var subject: Any? = null
    val payload: Any?
    var active: Boolean = false
    /**
     * For variants that take the receiver, create fills holder from its value argument. Several
     * variants also reuse holder to carry state across a suspension.
     */
    var holder: Any? = null

    constructor(source: FlowSource, completion: Continuation<*>, target: CollectTarget) : super(2, completion as Continuation<Any?>?) {
        variant = 0
        subject = source
        payload = target
    }

    /**
     * For variant 28, active holds the requested toggle value, not a resume label.
     */
    constructor(toggle: PrefToggle, flag: BooleanHolder, enabled: Boolean, completion: Continuation<*>) : super(2, completion as Continuation<Any?>?) {
        variant = 28
        subject = toggle
        payload = flag
        active = enabled
    }

    /**
     * The first value goes to holder and the second to subject.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>, variant: Byte) : super(2, completion as Continuation<Any?>?) {
        this.variant = variant
        holder = first
        subject = second
        payload = third
    }

    // The trailing flag only distinguishes this overload, which stores the first two values the other way round.
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>, variant: Byte, marker: Boolean) : super(2, completion as Continuation<Any?>?) {
        this.variant = variant
        subject = first
        holder = second
        payload = third
    }

    /**
     * holder stays null here until create copies the receiver into it.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>, variant: Byte) : super(2, completion as Continuation<Any?>?) {
        this.variant = variant
        subject = first
        payload = second
    }

    /**
     * subject stays null until invokeSuspend stores the registrar there.
     */
    constructor(registrar: CallbackRegistrar, completion: Continuation<*>) : super(2, completion as Continuation<Any?>?) {
        variant = 26
        payload = registrar
    }

    /**
     * The client comes before the completion in this overload, which keeps it apart from the
     * three-value one.
     */
    constructor(client: ApiClient, completion: Continuation<*>, second: Any?, third: Any?, variant: Byte) : super(2, completion as Continuation<Any?>?) {
        this.variant = variant
        holder = client
        subject = second
        payload = third
    }

    /**
     * Each call builds a fresh task, so concurrent invocations never share resume state. Variants
     * that read the receiver copy value into holder, and the others ignore it. The new task starts
     * with active false, except variant 28, which copies its toggle value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (variant.toInt()) {
            0 -> {
                val task = FetchTaskBranches(subject as FlowSource, completion, payload as CollectTarget)
                task.holder = value
                return task
            }
            1 -> return FetchTaskBranches(holder as BookmarksActivity, subject as BookmarkEntry, payload as BookmarkListener, completion, 1)
            2 -> return FetchTaskBranches(holder as Context, subject as HistoryConsumer, payload as HistoryCallback, completion, 2)
            3 -> return FetchTaskBranches(subject as IconViewHolder, payload as IconRequest, completion, 3)
            5 -> return FetchTaskBranches(holder as BrowserTabController, subject as String, payload as String, completion, 5)
            6 -> return FetchTaskBranches(holder as FlowOwner, subject as String, payload as FlowListener, completion, 6)
            7 -> return FetchTaskBranches(holder as CameraOpener, subject as String, payload as CameraStateCallback, completion, 7)
            8 -> {
                val task = FetchTaskBranches(subject as SendChannelRef, payload, completion, 8)
                task.holder = value
                return task
            }
            9 -> return FetchTaskBranches(holder as String?, subject as TabWebView, payload as CustomTabsActivity, completion, 9)
            10 -> return FetchTaskBranches(holder as ApiClient, completion, subject as Map<*, *>, payload as RequestOptions, 10)
            11 -> return FetchTaskBranches(holder as ApiClient, completion, subject as RequestPayload, payload as Map<*, *>, 11)
            12 -> {
                val task = FetchTaskBranches(subject as Application, payload as String, completion, 12)
                task.holder = value
                return task
            }
            13 -> {
                val task = FetchTaskBranches(subject as TvRemoteViewModel, payload as TvCommand, completion, 13)
                task.holder = value
                return task
            }
            14 -> {
                val task = FetchTaskBranches(subject as FlowSource, payload as BufferedCollector, completion, 14)
                task.holder = value
                return task
            }
            15 -> return FetchTaskBranches(holder as ConfigSnapshot, subject as ConfigSource, payload as Context, completion, 15)
            // Variant 16 uses the marker overload, so subject and holder keep the slots they have
            // here.
            16 -> return FetchTaskBranches(subject as FlowSource, holder as FlowSource, payload as ToolbarController, completion, 16, false)
            17 -> {
                val task = FetchTaskBranches(subject as TvSession, payload as SSLSocket, completion, 17)
                task.holder = value
                return task
            }
            18 -> return FetchTaskBranches(holder as SettingsStore, subject as PrefKey, payload as Long?, completion, 18)
            20 -> return FetchTaskBranches(holder as BaseActivity, subject as SearchBar, payload as BaseActivity, completion, 20)
            21 -> {
                val task = FetchTaskBranches(subject as BroadcastReceiver.PendingResult, payload as Context, completion, 21)
                task.holder = value
                return task
            }
            23 -> {
                val task = FetchTaskBranches(subject as WorkConstraints, payload as NetworkConstraintTracker, completion, 23)
                task.holder = value
                return task
            }
            24 -> {
                val task = FetchTaskBranches(subject as PresenceSource, payload as BooleanHolder, completion, 24)
                task.holder = value
                return task
            }
            25 -> return FetchTaskBranches(subject as ObjectHolder, payload as ValueProvider, completion, 25)
            26 -> {
                val task = FetchTaskBranches(payload as CallbackRegistrar, completion)
                task.holder = value
                return task
            }
            // Variant 27 passes holder as second, and the marker overload stores it back into
            // holder.
            27 -> return FetchTaskBranches(subject as EventBinding, holder, payload as DeferredCall, completion, 27, false)
            else -> {
                val task = FetchTaskBranches(subject as PrefToggle, payload as BooleanHolder, active, completion)
                task.holder = value
                return task
            }
        }
    }

    /**
     * The receiver is cast to the type each variant expects. A receiver of the wrong type fails
     * with ClassCastException before the body runs.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        when (variant.toInt()) {
            0 -> return (create(o as FlowSink, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            1 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            2 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            3 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            5 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            6 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            7 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            8 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            9 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            10 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            11 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            12 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            13 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            14 -> return (create(o as SharingCommand, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            15 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            16 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            17 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            18 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            20 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            21 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            23 -> return (create(o as ProducerScopeRef, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            24 -> return (create(o as List<*>, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            25 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            26 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            27 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
            // The body of variant 28 never suspends. Its result is discarded and Unit is returned.
            else -> {
                (create(o as MutablePrefs, o1 as Continuation<*>) as FetchTaskBranches).invokeSuspend(Result.success(unit))
                return unit
            }
        }
    }

    /**
     * On first entry active is false. The body starts the work and sets active before the
     * suspending call, so that resuming with the call's result takes the other branch.
     * throwOnFailure rethrows a failed result in either branch.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val o: Any? = outcome.value
        when (variant.toInt()) {
            0 -> {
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
                    val sink = holder as FlowSink
                    val source = subject as FlowSource
                    val collector = ForwardingCollector(sink, payload as CollectTarget, 0)
                    // active has to be true before collect starts. If collect suspends, the resume
                    // re-enters through the started branch.
                    active = true
                    if (source.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                // outcome starts as the suspension marker. It is returned unchanged when the call
                // suspends, and replaced by the result otherwise.
                var outcome: Any? = COROUTINE_SUSPENDED
                val started = active
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(o)
                        outcome = o
                    } else {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    val activity = (holder as BookmarksActivity).activity
                    val dispatcher = BookmarkDispatchers.forActivity(activity)
                    val block = BlockTask(subject as BookmarkEntry, payload as BookmarkListener, null, 3)
                    active = true
                    val result = CoroutineLauncher.runWithContext(dispatcher, block, this)
                    if (result !== outcome) {
                        outcome = result
                    }
                }
                // On resume, the value delivered in o is returned as this block's result.
                return outcome
            }
            2 -> {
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
                    val context = holder as Context
                    val history = HistoryStore.observe(context)
                    val collector = ForwardingCollector(subject as HistoryConsumer, payload as HistoryCallback, 1)
                    active = true
                    if (history.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                val url = (payload as IconRequest).url
                val suspended = COROUTINE_SUSPENDED
                val started = active
                val context: Context
                val fetched: Any?
                if (started) {
                    if (!started) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    context = holder as Context
                    ResultUtils.throwOnFailure(o)
                    fetched = o
                } else {
                    ResultUtils.throwOnFailure(o)
                    // The application context is taken from the view's root, so later file access
                    // does not depend on the view.
                    context = ((subject as IconViewHolder).binding.root as FrameLayout).context.applicationContext
                    // A cached file is returned without suspending. In that case active stays
                    // false.
                    val cached = IconFiles.cachedIconFile(context, url)
                    if (cached != null) {
                        return cached
                    }
                    // The context is kept in holder because the resume path reaches it only
                    // through holder.
                    holder = context
                    active = true
                    fetched = CoroutineLauncher.runWithContext(DispatcherPool.io, IconFetchTask(context, url, null, 4), this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                // The fetched bitmap is only tested for null and is never returned. The result is
                // the icon file stored under the URL's host, or null.
                if ((fetched as Bitmap?) != null) {
                    var host: String? = null
                    try {
                        // A URL that fails to parse leaves host null, so the method returns null.
                        val uri = Uri.parse(url)
                        host = uri.host
                    } catch (e: Exception) {
                    }
                    if (host != null) {
                        // The icon is stored under the sanitized host name.
                        val name = RegexUtils.replaceAll("[^a-zA-Z0-9.-]", host, "_")
                        val file = File(context.filesDir, name + ".webp")
                        if (file.exists()) {
                            return file
                        }
                    }
                }
                // Null covers three cases: the fetch returned no bitmap, there was no host, or the
                // stored file does not exist.
                return null
            }
            5 -> {
                val controller = holder as BrowserTabController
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
                    val currentUrl = controller.viewModel.currentUrl.current() as String?
                    val parsed = UrlParser.parse(currentUrl, false)
                    var host: String? = null
                    // A URL that does not parse stores the entry with a null host.
                    if (parsed != null) {
                        host = parsed.displayHost()
                    }
                    // The entry is stamped with the wall-clock time in milliseconds at which it is
                    // inserted.
                    val entry = HistoryEntry(subject as String, payload as String, host, System.currentTimeMillis())
                    val store = HistoryStore.INSTANCE
                    val applicationContext = controller.activity.applicationContext
                    active = true
                    if (store.insert(applicationContext, entry, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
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
                    val flow: ObservedFlow = (holder as FlowOwner).flow as SharedStateFlow
                    val collector = ForwardingCollector(subject as String, payload as FlowListener, 3)
                    active = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            7 -> {
                val callback = payload as CameraStateCallback
                val cameraId = subject as String
                val started = active
                val error: Exception
                if (started) {
                    if (!started) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(o)
                        // A successful resume needs no further work.
                        return null
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    try {
                        val manager = (holder as CameraOpener).manager
                        active = true
                        manager.openCamera(cameraId, callback)
                        return null
                    } catch (e: Exception) {
                        error = e
                    }
                }
                // Exceptions from opening the camera and from a failed resume both end here. Every
                // path of this variant returns null.
                Log.w("CXCP", "Failed to open " + TraceNames.formatCameraId(cameraId), error)
                val code = CameraErrors.errorCode(error)
                // The callback hears of the failure only when the error code is non-zero. A zero
                // code is only logged.
                if (code != 0) {
                    callback.report(null, CameraError(CameraErrorType.CAMERA2_EXCEPTION, CameraErrorCode(code), error, 2))
                }
                CameraErrors.errorCode(error)
                return null
            }
            8 -> {
                var value: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val started = active
                val outcome: Any?
                if (started) {
                    if (!started) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultUtils.throwOnFailure(o)
                        value
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    val channel = subject as SendChannelRef
                    val element = payload
                    outcome = try {
                        // The receiver copied into holder is not needed after this point. Clearing
                        // it means the suspended task no longer refers to it.
                        holder = null
                        active = true
                        if (channel.send(this, element) === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                // Failures are caught rather than rethrown. The result wraps Unit on success and a
                // ClosedResult carrying the error on failure.
                if (outcome is FailureResult) {
                    val error = ResultUtils.exceptionOrNull(outcome)
                    value = ClosedResult(error)
                }
                return ChannelOutcome(value)
            }
            9 -> {
                val activity = payload as CustomTabsActivity
                val webView = subject as TabWebView
                val suspended = COROUTINE_SUSPENDED
                val started = active
                var handled = false
                if (started) {
                    if (!started) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                    // The resumed value is the handler's Boolean result.
                    handled = o as Boolean
                } else {
                    ResultUtils.throwOnFailure(o)
                    // A null URL skips the handler. The call then counts as not handled and falls
                    // through to the check below.
                    val url = holder as String?
                    if (url != null) {
                        val handler = CustomTabHandler.INSTANCE
                        active = true
                        val result = handler.handle(url, webView, this)
                        if (result === suspended) {
                            return suspended
                        }
                        handled = result as Boolean
                    }
                }
                if (!handled) {
                    val binding = activity.currentBinding()
                    var shown: TabWebView? = null
                    if (binding != null) {
                        // The web view currently shown is looked up by resource id from the
                        // activity's current binding. Without a binding, shown stays null and the
                        // fallback is skipped.
                        shown = (binding.root as CoordinatorLayout).findViewById<TabWebView>(NPFog.d(2092632546))
                    }
                    // Fall back to the activity's own intent handling while this web view is still shown.
                    if (shown === webView) {
                        val intent: Intent = activity.intent
                        (activity.intentHandler.value as IntentHandler).handleIntent(intent)
                    }
                }
                return Unit
            }
            10 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val started = active
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(o)
                        outcome = o
                    } else {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    val call = (holder as ApiClient).service().request(subject as Map<*, *>, payload as RequestOptions)
                    active = true
                    val result = (call as DeferredCall).await(this)
                    if (result !== outcome) {
                        outcome = result
                    }
                }
                return outcome
            }
            11 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val started = active
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(o)
                        outcome = o
                    } else {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    val call = (holder as ApiClient).service().requestWithPayload(subject as RequestPayload, payload as Map<*, *>)
                    active = true
                    val result = (call as DeferredCall).await(this)
                    if (result !== outcome) {
                        outcome = result
                    }
                }
                return outcome
            }
            12 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val started = active
                val outcome: Any?
                if (started) {
                    if (!started) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultUtils.throwOnFailure(o)
                        unit
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    val application = subject as Application
                    val value = payload as String
                    outcome = try {
                        val controller = DownloadController.INSTANCE
                        holder = null
                        active = true
                        if (controller.resumeWaitingDownloads(application, value, this) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                // Any failure is logged and not propagated. This variant always returns Unit.
                val error = ResultUtils.exceptionOrNull(outcome)
                if (error != null) {
                    Log.w("DownloadNetworkMonitor", "resumeWaitingDownloads: failed", error)
                }
                return unit
            }
            13 -> {
                val unit = Unit
                val viewModel = subject as TvRemoteViewModel
                val suspended = COROUTINE_SUSPENDED
                val started = active
                val outcome: Any?
                if (started) {
                    if (!started) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultUtils.throwOnFailure(o)
                        unit
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    val command = payload as TvCommand
                    outcome = try {
                        val connection = viewModel.connection
                        holder = null
                        active = true
                        if (connection.send(command, this) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                val error = ResultUtils.exceptionOrNull(outcome)
                if (error != null) {
                    // A failure with no message is reported with the fixed fallback text.
                    viewModel.errors.publish(TvError(error.message ?: "Connect to a TV first."))
                }
                return unit
            }
            14 -> {
                val collector = payload as BufferedCollector
                val command = holder as SharingCommand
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
                    // Ordinal 0 starts collecting into the collector, and ordinal 2 resets the
                    // buffer indices. Ordinal 1 does nothing, and any other ordinal reaches the
                    // no-branch error.
                    val ordinal = command.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                BranchErrors.noWhenBranchMatched()
                                return null
                            }
                            // The four indices change together under the collector's monitor. For
                            // example, with head 5, bufferSize 3 and queueSize 2, the values
                            // passed are 8, the unchanged replayIndex, 8 and 10.
                            synchronized(collector) {
                                collector.updateIndices(
                                    collector.headIndex() + collector.bufferSize,
                                    collector.replayIndex,
                                    collector.headIndex() + collector.bufferSize,
                                    collector.headIndex() + collector.bufferSize + collector.queueSize
                                )
                            }
                        }
                    } else {
                        val source = subject as FlowSource
                        holder = null
                        active = true
                        if (source.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            15 -> {
                val previous = holder as ConfigSnapshot
                val suspended = COROUTINE_SUSPENDED
                val started = active
                val result: Any?
                if (started) {
                    if (!started) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                    result = o
                } else {
                    ResultUtils.throwOnFailure(o)
                    val task = ConfigLoadTask(payload as Context, null, 4)
                    active = true
                    result = CoroutineLauncher.runWithContext(DispatcherPool.io, task, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                val loaded = result as ConfigSnapshot
                Objects.toString(previous)
                loaded.toString()
                return Unit
            }
            16 -> {
                val controller = payload as ToolbarController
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
                    val first = subject as FlowSource
                    val second = holder as FlowSource
                    val state = controller.state
                    // Without toolbar state, visibility is treated as a constant false flow.
                    val visible: FlowSource = state?.visibleFlow ?: ConstantFlow(false, 2)
                    val combined = FlowOps.distinct(CoroutineSupport.combineFlows(first, second, visible, CombineBlock(4, null, 2)))
                    val collector = AppCollector(controller, 10)
                    active = true
                    if (SuspendCalls.collect(combined, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            17 -> {
                val unit = Unit
                val session = subject as TvSession
                val suspended = COROUTINE_SUSPENDED
                val started = active
                val outcome: Any?
                if (started) {
                    if (!started) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultUtils.throwOnFailure(o)
                        unit
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    val socket = payload as SSLSocket
                    outcome = try {
                        holder = null
                        active = true
                        if (session.handshake(socket, this) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                val error = ResultUtils.exceptionOrNull(outcome)
                // Cancellation is not reported as a session error and does not start cleanup.
                if (error != null && error !is CancellationException) {
                    // Ready is failed only while still pending, so an earlier completion or
                    // failure is kept.
                    if (!session.ready.isDone()) {
                        session.ready.fail(error)
                    }
                    // Only auth and protocol errors show their own message. Every other failure
                    // gets the generic text, and a null message becomes an empty string.
                    val message: String? = if (error is TvAuthException) {
                        error.message
                    } else if (error is TvProtocolException) {
                        error.message
                    } else {
                        "The TV connection was interrupted."
                    }
                    val text = message ?: ""
                    session.errorEvents.publish(TvSessionError(text))
                    // Cleanup is launched in the session's scope and is not awaited here.
                    CoroutineLauncher.launch(session.scope, null, null, SessionCleanupTask(session, null, 1), 3)
                }
                return unit
            }
            18 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val started = active
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(o)
                        outcome = o
                    } else {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    val dispatcher = (holder as SettingsStore).dispatcher
                    val block = BlockTask(subject as PrefKey, payload as Long?, null, 9)
                    active = true
                    val result = CoroutineLauncher.runWithContext(dispatcher, block, this)
                    if (result !== outcome) {
                        outcome = result
                    }
                }
                return outcome
            }
            20 -> {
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
                    val owner = holder as BaseActivity
                    val block = SuspendBlock(subject as SearchBar, payload as BaseActivity, null, 14)
                    active = true
                    if (LifecycleRunner.repeatOnStarted(owner, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = active
                // Failures are ignored; the pending broadcast is finished either way.
                if (started) {
                    if (!started) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(o)
                    } catch (e: Throwable) {
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    val context = payload as Context
                    try {
                        val work = ReceiverWork.INSTANCE
                        val applicationContext = context.applicationContext
                        holder = null
                        active = true
                        if (work.run(applicationContext, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                    }
                }
                (subject as BroadcastReceiver.PendingResult).finish()
                return Unit
            }
            23 -> {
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
                    val scope = holder as ProducerScopeRef
                    val constraints = subject as WorkConstraints
                    // A request carried by the constraints takes precedence. A request is built
                    // from the network type only when none is carried.
                    var request = constraints.requiredNetworkRequest
                    if (request == null) {
                        val type = constraints.requiredNetworkType
                        if (type == NetworkKind.NOT_REQUIRED) {
                            request = null
                        } else {
                            var builder = NetworkRequest.Builder().addCapability(12)
                                .addCapability(16).removeCapability(15).removeCapability(13)
                            // The branches are exclusive. On API 30 and above,
                            // TEMPORARILY_UNMETERED gets its own capability and skips the ordinal
                            // checks below.
                            if (Build.VERSION.SDK_INT >= 30 && type == NetworkKind.TEMPORARILY_UNMETERED) {
                                request = builder.addCapability(25).build()
                            } else {
                                // Ordinals 2, 3 and 4 each add one extra requirement. Any other
                                // network type keeps only the base capabilities.
                                val ordinal = type.ordinal
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal == 4) {
                                            builder = builder.addTransportType(0)
                                        }
                                    } else {
                                        builder = builder.addCapability(18)
                                    }
                                } else {
                                    builder = builder.addCapability(11)
                                }
                                request = builder.build()
                            }
                        }
                    }
                    // A null request happens only for NOT_REQUIRED. The channel is then closed at
                    // once and no callback is registered.
                    if (request == null) {
                        scope.close(null)
                        return Unit
                    }
                    val tracker = payload as NetworkConstraintTracker
                    // The tracker job is launched before any callback is registered. It keeps
                    // running whether or not registration succeeds.
                    val job = CoroutineLauncher.launch(scope, null, null, SuspendBlock(tracker, scope, null, 19), 3)
                    val listener = ConstraintListener(job, scope, 20)
                    val disposer: DisposeAction
                    if (Build.VERSION.SDK_INT >= 30) {
                        val callback = DefaultNetworkCallback
                        val manager: ConnectivityManager = tracker.connectivityManager
                        // On API 30 and above, all listeners share one default-network callback.
                        // It is registered only when the first listener arrives, while the request
                        // map is still empty. A later listener is told the last known state
                        // straight away, if one has been recorded.
                        val registrationFailed = synchronized(DefaultNetworkCallback.lock) {
                            val requests = DefaultNetworkCallback.requests
                            if (requests.isEmpty()) {
                                WorkLogger.get()
                                try {
                                    manager.registerDefaultNetworkCallback(callback)
                                } catch (e: SecurityException) {
                                    WorkLogger.get().error(NetworkLogTags.TAG,
                                        "NetworkRequestConstraintController couldn't register callback", e)
                                    listener.invoke(ConstraintsNotMet(7))
                                    // A refused registration returns before the listener is added
                                    // to the map. The disposer then becomes a no-op, because there
                                    // is nothing to unregister.
                                    return@synchronized true
                                }
                            } else if (DefaultNetworkCallback.hasLastState && DefaultNetworkCallback.isBlocked != null) {
                                WorkLogger.get()
                                val capabilities: NetworkCapabilities? = DefaultNetworkCallback.capabilities
                                val blocked = DefaultNetworkCallback.isBlocked!!
                                listener.invoke(
                                    if (!blocked && NetworkRequests.isSatisfiedBy(request, capabilities)) ConstraintsMet
                                    else ConstraintsNotMet(7)
                                )
                            }
                            // The map is keyed by listener, so adding the same listener again
                            // replaces its request rather than adding a second entry.
                            requests.put(listener, request)
                            false
                        }
                        disposer = if (registrationFailed) NoOpAction(3) else UnregisterDefaultCallback(listener, manager, 20)
                    } else {
                        val manager: ConnectivityManager = tracker.connectivityManager
                        val callback = NetworkRequestCallback(listener)
                        // The disposer reads this flag so that it unregisters only a callback that
                        // was actually registered.
                        val registered = BooleanHolder()
                        try {
                            WorkLogger.get()
                            manager.registerNetworkCallback(request, callback)
                            registered.value = true
                        } catch (e: SecurityException) {
                            WorkLogger.get().error(NetworkLogTags.TAG, "NetworkRequestConstraintController couldn't register callback", e)
                            listener.invoke(ConstraintsNotMet(7))
                        } catch (e: RuntimeException) {
                            // Only an exception whose class name contains TooManyRequestsException
                            // is tolerated, and it is reported as constraints not met. Any other
                            // RuntimeException propagates out of this method.
                            if (!StringUtils.contains(e.javaClass.name, "TooManyRequestsException", false)) {
                                throw e
                            }
                            WorkLogger.get()
                            listener.invoke(ConstraintsNotMet(7))
                        }
                        disposer = UnregisterCallback(registered, manager, callback, 6)
                    }
                    val closeAction = CloseAction(disposer, 0)
                    active = true
                    // Suspends until the producer scope closes. The close action then runs the
                    // disposer, which removes the listener or unregisters the callback.
                    if (CoroutineSupport.awaitClose(scope, closeAction, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            24 -> {
                val flag = payload as BooleanHolder
                val source = subject as PresenceSource
                val suspended = COROUTINE_SUSPENDED
                val started = active
                if (started) {
                    if (!started) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                    // Resuming after the refresh job clears the flag, matching the non-suspending
                    // path.
                    flag.value = false
                } else {
                    ResultUtils.throwOnFailure(o)
                    // When monitoring is stopped the update is dropped. With the flag clear the
                    // list is published. With the flag set, this waits for the refresh job and
                    // then clears the flag without publishing the list.
                    val list = holder as List<*>
                    CollectionUtils.joinToString(list, null, null, null, 0, null, 63)
                    if (!(source.monitoring as AtomicBoolean).get()) {
                        CoroutineSupport.ignore(Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped."))
                    } else if (!flag.value) {
                        source.publish(list, null)
                    } else {
                        val job = source.refreshJob()
                        active = true
                        if (JobAwait.join(job, this) === suspended) {
                            return suspended
                        }
                        flag.value = false
                    }
                }
                return Unit
            }
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = active
                val result: Any?
                val target: ObjectHolder
                if (started) {
                    if (!started) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = holder as ObjectHolder
                    // Resuming reads the target from holder, where it was stored before
                    // suspending.
                    ResultUtils.throwOnFailure(o)
                    result = o
                } else {
                    ResultUtils.throwOnFailure(o)
                    target = subject as ObjectHolder
                    val provider = payload as ValueProvider
                    // The target is kept in holder so the value can be written to it after
                    // resuming.
                    holder = target
                    active = true
                    result = provider.fetch(this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                target.value = result
                return Unit
            }
            26 -> {
                val unit = Unit
                val scope = holder as CoroutineScope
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
                    val registrar = payload as CallbackRegistrar
                    // Scope and registrar are stored in fields before suspending, so this frame
                    // still holds them while waiting.
                    holder = scope
                    subject = registrar
                    active = true
                    // Suspends until the registered callback resumes the call.
                    val call = SuspendedCall(1, Intercepts.intercepted(this))
                    call.initCancellability()
                    val callback = ResumeCallback(call, 16)
                    val outcome: Any? = try {
                        registrar.invoke(callback)
                        unit
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                    val error = ResultUtils.exceptionOrNull(outcome)
                    // If the registrar throws before the callback has resumed the call, the
                    // failure resumes it. If the callback already resumed it, the error is
                    // dropped.
                    if (error != null && call.state() is PendingState) {
                        call.resumeWith(FailureResult(error))
                    }
                    // The result is either the suspension marker or a value that the callback
                    // supplied synchronously during registration.
                    if (call.result() === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            27 -> {
                val target = holder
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
                    Objects.toString(target)
                    val handler = (subject as EventBinding).handler as TriFunction
                    val call = payload as DeferredCall
                    active = true
                    if (handler.invoke(target, call, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Variant 28 never suspends. A missing key counts as false. The flag is set only
                // when turning the toggle on from off. The store is written only when the value
                // changes. For example, enabled true with nothing stored sets the flag and writes
                // true. Enabled false with true stored clears the flag and writes false. Enabled
                // true with true stored clears the flag and writes nothing.
                val prefs = holder as MutablePrefs
                ResultUtils.throwOnFailure(o)
                val name = (subject as PrefToggle).key
                val key = PrefKey(name)
                val stored = prefs.get(key) as Boolean?
                val current: Boolean
                if (stored != null) {
                    current = stored
                } else {
                    current = false
                }
                val flag = payload as BooleanHolder
                val enabled = active
                flag.value = enabled && !current
                if (enabled != current) {
                    prefs.set(key, enabled)
                }
                return Unit
            }
        }
    }
}

