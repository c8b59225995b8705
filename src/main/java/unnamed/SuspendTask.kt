/*
 * Runs one of many unrelated suspend blocks inside a single two-argument SuspendLambda, with kind
 * choosing the body in create, invoke and invokeSuspend. A caller builds a template holding the
 * captured values. invoke has create copy that template onto a new completion, and then starts
 * invokeSuspend with a successful Unit. Most bodies run in two passes: the first sets started
 * before a suspending call and returns COROUTINE_SUSPENDED if the call parks; the resume pass
 * rethrows a failed result or reads the value. Values still needed after suspension, such as a
 * held mutex, are parked in first and second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.google.gson.JsonObject
import unnamed.CoroutineLauncher
import kotlinx.coroutines.sync.Mutex as TaskMutex
import kotlinx.coroutines.sync.Mutex as TaskLock
import kotlinx.coroutines.channels.ProducerScope as ChannelScope
import kotlin.Result.Failure as ResultFailure
import kotlin.jvm.internal.Ref.LongRef as LongHolder
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.collections.collectionSizeOrDefault
import kotlin.io.closeFinally
import kotlin.io.readText
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers

import ads_mobile_sdk.if_
import ads_mobile_sdk.AdRenderer
import kotlinx.coroutines.Deferred
import android.app.UiModeManager
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.torlelio.superapp.R
import com.torlelio.superapp.features.devicecare.fragment.StorageFragment
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment
import com.torlelio.superapp.features.webapp.WebAppActivity
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Objects
import np.NPFog
import com.torlelio.superapp.features.filemanager.fragment.StorageFragment as FileStorageFragment
import com.bumptech.glide.RequestBuilder
import unnamed.DispatchTask as PreviewNotifier
import unnamed.ItemModel as PreviewItem
import unnamed.AdPresenter as PresetImporter
import unnamed.FileInfo as FileEntry
import unnamed.TabListAdapter as PreviewAdapter
import unnamed.TabViewHolder as PreviewViewHolder
import unnamed.BrowserWebView as WebSession
import androidx.activity.result.ActivityResult as StorageHost
import unnamed.Diagnostics as LogTree
// Kind 2's storage scan is MemoryStatsCollector's kind 7 (the same (context, completion, 7) shape): the app cache's
// size and free space after the system's clear-cache screen.
import unnamed.MemoryStatsCollector as StorageScanTask
import unnamed.CacheResult as ScanResult

/**
 * Text handed to ErrorReporter.illegalState on the guard branches of the resume paths.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/**
 * Suspend block shared by several coroutines; [kind] selects the body that runs.
 * [started] doubles as the resume label (and, for kind 27, as the flag passed in).
 */
class SuspendTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the body in create, invoke and invokeSuspend. Values 0 to 28 have their own
     * branches, and any other value, such as the 29 set by the JSON-config constructor, falls to
     * the else branches. Kinds 7, 10 and 11 throw IllegalStateException in create and in
     * invokeSuspend.
     */
    val kind: Byte
    /**
     * Second captured value. For kinds 16, 21, 23 and 26 it is the listener name written into the
     * log line. Kinds 1, 24 and 28 overwrite it with the locked owner so the resume pass can find
     * that owner again.
     */
    var second: Any? = null
    /**
     * First captured value, or the receiver that create copies in for kinds 0, 17 and 27. Kinds 1,
     * 24 and 28 store the held mutex here before suspending on lock, so the resume pass unlocks
     * the same mutex. Kind 0 clears it before its import call.
     */
    var first: Any? = null
    /**
     * Captured value fixed at construction; create passes it on unchanged to each copy it builds.
     */
    val captured: Any?
    var started: Boolean = false

    /**
     * Kind-first constructor used by the listener kinds 16, 21, 23 and 26. first is the listener
     * call, captured is the payload delivered to it, and second is the listener name for the log
     * line.
     */
    constructor(kind: Byte, completion: Continuation<*>?, first: Any?, captured: Any?, second: String?) :
        super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.second = second
        this.first = first
        this.captured = captured
    }

    /**
     * Builds the kind 29 task that applies a JSON config to the target. owner goes to first,
     * config to second and target to captured, matching the casts in the else branches of create
     * and invokeSuspend.
     */
    constructor(
        target: ads_mobile_sdk.it1?,
        owner: ads_mobile_sdk.wt1?,
        config: JsonObject?,
        completion: Continuation<*>?,
    ) : super(2, completion as Continuation<Any?>?) {
        kind = 29
        first = owner
        second = config
        captured = target
    }

    /**
     * Builds the kind 27 task. The flag is stored in started, which for this kind is not a resume
     * label: invokeSettingsMessage never suspends and reads started only as the flag, and create
     * copies it forward.
     */
    constructor(info: ads_mobile_sdk.iz?, settings: JsonObject?, completion: Continuation<*>?, flag: Boolean) :
        super(2, completion as Continuation<Any?>?) {
        kind = 27
        second = settings
        started = flag
        captured = info
    }

    /**
     * General constructor for kinds that capture three values, given in the order first, second,
     * captured.
     */
    constructor(first: Any?, second: Any?, captured: Any?, completion: Continuation<*>?, kind: Byte) :
        super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.captured = captured
    }

    /**
     * Constructor for kinds whose first slot is filled later, either by create's receiver or by a
     * value parked before suspension.
     */
    constructor(second: Any?, captured: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.second = second
        this.captured = captured
    }

    /**
     * Constructor for kinds 1, 24 and 28, which capture only an owner. first and second start null
     * and later hold the mutex and owner across the lock call.
     */
    constructor(captured: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Kind 17 body. The first pass writes one row into offline_buffered_pings with the ping's
     * timestamp, gws_query_id and url and an event_state of 1. It then hands the store taken from
     * second to y42.a, returning the suspension marker if that call parks. The resume pass only
     * rethrows a failure, so the row is not inserted again on resume.
     */
    private fun invokeOfflinePing(result: Any?): Any? {
        val resumed = started
        if (resumed) {
            if (!resumed) {
                ErrorReporter.illegalState(RESUME_ERROR)
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            // The database is the receiver that create copied into first; invoke casts it from its
            // first argument.
            val database = first as SQLiteDatabase
            val values = ContentValues()
            val ping = captured as ads_mobile_sdk.g42
            val timestamp: Long = ping.a
            values.put("timestamp", timestamp)
            values.put("gws_query_id", ping.b)
            values.put("url", ping.c)
            values.put("event_state", 1)
            database.insert("offline_buffered_pings", null, values)
            val store = (second as ads_mobile_sdk.n42).c
            // Set before the call so that a resumed invocation takes the other branch instead of
            // repeating the insert.
            started = true
            val outcome = ads_mobile_sdk.y42.a(store, this)
            val suspended: Any = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 18 body: stores one map entry through sb.a on the store in first, passing the
     * millisecond value held by the captured LongRef. The entry key must be a String and the value
     * an oa; a wrong type fails with ClassCastException before sb.a is called.
     */
    private fun invokeStoredEntry(result: Any?): Any? {
        val entry = second as Map.Entry<*, *>
        val resumed = started
        if (resumed) {
            if (!resumed) {
                ErrorReporter.illegalState(RESUME_ERROR)
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val store = first as ads_mobile_sdk.sb
            val key = entry.key as String
            val value = entry.value as ads_mobile_sdk.oa
            // The LongRef's element is read once, on the first pass; later writes to the shared
            // holder do not reach this call.
            val millis = (captured as LongHolder).element
            started = true
            val outcome = ads_mobile_sdk.sb.a(store, key, value, millis, this)
            val suspended: Any = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 19 body: forwards the captured request and options to handler.handle and returns Unit
     * once it completes, so the handler's own result value is not passed on.
     */
    private fun invokeRequestHandler(result: Any?): Any? {
        val resumed = started
        if (resumed) {
            if (!resumed) {
                ErrorReporter.illegalState(RESUME_ERROR)
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val handler = first as RequestHandler
            val request = second as ads_mobile_sdk.g83
            val options = captured as HandleOptions
            started = true
            val outcome = handler.handle(request, options, this)
            val suspended: Any = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 21 body: logs the onAdFailedToShowFullScreenContent call with the listener name from
     * second. It then delivers the captured failure through the listener call in first and
     * finishes with Unit.
     */
    private fun invokeFailedToShow(result: Any?): Any? {
        val resumed = started
        if (resumed) {
            if (!resumed) {
                ErrorReporter.illegalState(RESUME_ERROR)
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            ListenerLogger.logInvocation(
                "Invoking function [onAdFailedToShowFullScreenContent] on listener [",
                second as String,
                "]",
                null,
            )
            val listener = first as ListenerCall
            val failure = captured as AdFailure
            started = true
            val outcome = listener.deliver(failure, this)
            val suspended: Any = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 22 body: calls zi3.a with the url, then passes the captured target and the url to bq1.a
     * with the action name resize. It returns the suspension marker while that call runs.
     */
    private fun invokeResize(result: Any?): Any? {
        val url = first as String
        val resumed = started
        if (resumed) {
            if (!resumed) {
                ErrorReporter.illegalState(RESUME_ERROR)
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            ads_mobile_sdk.zi3.a(6, url, null)
            val bridge = (second as ads_mobile_sdk.rr1).a
            val target = captured as ads_mobile_sdk.tx0
            started = true
            val outcome = ads_mobile_sdk.bq1.a(target, url, "resize", this)
            val suspended: Any = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 23 body: same shape as kind 21, logging the onAdPaid call and delivering the captured
     * paid event through the listener call in first.
     */
    private fun invokePaid(result: Any?): Any? {
        val resumed = started
        val unit: Any = Unit
        if (resumed) {
            if (!resumed) {
                ErrorReporter.illegalState(RESUME_ERROR)
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            ListenerLogger.logInvocation("Invoking function [onAdPaid] on listener [", second as String, "]", null)
            val listener = first as ListenerCall
            val event = captured as PaidEvent
            started = true
            val outcome = listener.deliver(event, this)
            val suspended: Any = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return unit
    }

    /**
     * Kind 24 body: takes owner.u, records the current wall-clock time as a Duration in v while
     * holding it, and releases it. Afterwards it calls owner.w.c unless owner.q equals NO_ANR.
     * Locals are lost across suspension, so the mutex and owner are parked in first and second
     * before lock and read back on resume.
     */
    private fun invokeTimestampUpdate(result: Any?): Any? {
        val owner = captured as ads_mobile_sdk.ag
        val resumed = started
        val target: ads_mobile_sdk.ag
        val mutex: TaskMutex
        if (resumed) {
            if (!resumed) {
                ErrorReporter.illegalState(RESUME_ERROR)
                return null
            }
            // Resume path: the lock is now held, so recover the mutex and owner parked before
            // suspending.
            target = second as ads_mobile_sdk.ag
            mutex = first as TaskMutex
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            mutex = owner.u
            first = mutex
            second = owner
            started = true
            val outcome = SuspendCalls.lock(mutex, this)
            val suspended: Any = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
            // The lock was acquired without suspending, so the captured owner is the target.
            target = owner
        }
        val unit = try {
            // For example, a reading of 5,000 ms becomes a Duration of 5 seconds; the assignment
            // happens only while the mutex is held.
            target.v = System.currentTimeMillis().toDuration(DurationUnit.MILLISECONDS)
            Unit
        } finally {
            // Runs even if the timestamp assignment throws.
            mutex.unlock(null)
        }
        // Runs after the unlock, so w.c is called without the mutex held, and it receives Unit.
        if (owner.q != if_.NO_ANR) {
            owner.w.c(unit)
        }
        return unit
    }

    /**
     * Kind 25 body: calls um0.a with the reporter taken from first's b, the captured bundle and
     * the name, without passing this continuation. The body therefore does not suspend and returns
     * Unit on its first pass.
     */
    private fun invokeBundleReport(result: Any?): Any? {
        val resumed = started
        val unit: Any = Unit
        if (resumed) {
            if (resumed) {
                ResultUtils.throwOnFailure(result)
                return unit
            }
            ErrorReporter.illegalState(RESUME_ERROR)
            return null
        }
        ResultUtils.throwOnFailure(result)
        val reporter = (first as ads_mobile_sdk.pm0).b
        val bundle = second as Bundle
        val name = captured as String
        started = true
        ads_mobile_sdk.um0.a(reporter, 3, bundle, name)
        val suspended: Any = COROUTINE_SUSPENDED
        if (unit === suspended) {
            return suspended
        }
        return unit
    }

    /**
     * Kind 26 body: logs the onAdMetadataChanged call and delivers the captured metadata bundle
     * through the listener call in first.
     */
    private fun invokeMetadataChanged(result: Any?): Any? {
        val resumed = started
        if (resumed) {
            if (!resumed) {
                ErrorReporter.illegalState(RESUME_ERROR)
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            ListenerLogger.logInvocation(
                "Invoking function [onAdMetadataChanged] on listener [",
                second as String,
                "]",
                null,
            )
            val listener = first as MetadataListenerCall
            val metadata = captured as Bundle
            started = true
            val outcome = listener.deliver(metadata, this)
            val suspended: Any = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 27 body, run in one pass with no suspension. It builds a new cq0 from the builder
     * returned by base.n(). It copies in the settings JSON, ORs bits into the value read by cq0.b
     * and written by cq0.m, and attaches the captured info. builder.b() is called before each
     * access to builder.b.
     */
    private fun invokeSettingsMessage(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        // base is the receiver copied into first by create; invoke requires it to be a cq0.
        val base: ads_mobile_sdk.cu0 = first as ads_mobile_sdk.cq0
        val settings = second as JsonObject?
        val flag = started
        val info = captured as ads_mobile_sdk.iz
        val builder: ads_mobile_sdk.au0 = base.n() as ads_mobile_sdk.au0
        // With null settings, neither the JSON string nor the flag-dependent step is applied, so
        // the flag only has an effect when settings are present.
        if (settings != null) {
            val json = settings.toString()
            builder.b()
            (builder.b as ads_mobile_sdk.cq0).c(json)
            if (flag) {
                builder.b()
                val message = builder.b as ads_mobile_sdk.cq0
                // ORs in 2. For example, a value of 0 becomes 2 here and then 6 after the OR with
                // 4 below.
                ads_mobile_sdk.cq0.m(message, ads_mobile_sdk.cq0.b(message) or 2)
                ads_mobile_sdk.cq0.p(message, 0)
            }
        }
        builder.b()
        val message = builder.b as ads_mobile_sdk.cq0
        // The OR with 4 and the call to cq0.o run on every path, with or without settings.
        ads_mobile_sdk.cq0.m(message, ads_mobile_sdk.cq0.b(message) or 4)
        ads_mobile_sdk.cq0.o(message)
        builder.b()
        (builder.b as ads_mobile_sdk.cq0).a(info)
        // Returns the built message itself instead of Unit; this message is the task's result.
        return builder.a() as ads_mobile_sdk.cq0
    }

    /**
     * Kind 28 body: under task.o, launches a new profile step only when three conditions hold.
     * task.m must be set, no earlier job in task.r may still be active, and the last launch time
     * in task.q must lie outside a throttle window. The window comes from the flag
     * gads:webview_optimize_profile_throttle_duration and defaults to 30 seconds.
     */
    private fun invokeProfileOptimization(result: Any?): Any? {
        val resumed = started
        val task: ads_mobile_sdk.bs3
        val mutex: TaskMutex
        if (resumed) {
            if (!resumed) {
                ErrorReporter.illegalState(RESUME_ERROR)
                return null
            }
            // Resume path: the mutex and task were parked in first and second before lock
            // suspended.
            task = second as ads_mobile_sdk.bs3
            mutex = first as TaskMutex
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            task = captured as ads_mobile_sdk.bs3
            mutex = task.o
            first = mutex
            second = task
            started = true
            val outcome = SuspendCalls.lock(mutex, this)
            val suspended: Any = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        try {
            val profile = task.m
            if (profile != null) {
                val job = task.r
                // A null job or one that is no longer active allows a new launch; an active one
                // skips everything under the lock.
                if (job == null || !job.isActive) {
                    var throttled = false
                    // A q of 0 means no launch has been recorded yet, so the throttle check is
                    // skipped.
                    if (task.q != 0L) {
                        val elapsed = SystemClock.elapsedRealtime() - task.q
                        val flags = task.c
                        val defaultWindow = 30.toDuration(DurationUnit.SECONDS)
                        val configured = flags.lookup(
                            "gads:webview_optimize_profile_throttle_duration",
                            defaultWindow,
                            ads_mobile_sdk.ao.`a$2`,
                        ) as Duration
                        // Example: q = 100,000 and elapsedRealtime = 115,000 give 15,000 ms, below
                        // the default 30,000 ms, so the launch is skipped. At 131,000, the elapsed
                        // 31,000 ms would allow it.
                        if (elapsed < configured.inWholeMilliseconds) {
                            throttled = true
                        }
                    }
                    if (!throttled) {
                        // The launch time is recorded while the mutex is held, so a later run of
                        // this body sees both the new q and, below, the new job.
                        task.q = SystemClock.elapsedRealtime()
                        val scope = task.e
                        val step = ScopedStep(task, null, 13.toByte())
                        // The returned Job is kept in task.r, so the isActive check above blocks a
                        // second launch while this one runs.
                        task.r = CoroutineLauncher.launch(
                            scope,
                            EmptyCoroutineContext,
                            null,
                            ads_mobile_sdk.t12(step, null) as Function2<Any?, Any?, Any?>,
                            2,
                        )
                    }
                }
            }
        } finally {
            // Released on every exit from the try, including when the flag lookup or the launch
            // throws.
            mutex.unlock(null)
        }
        return Unit
    }

    /**
     * Copies this template onto a new completion with the same kind and captured values. value is
     * the receiver from invoke, and only kinds 0, 17 and 27 keep it, in first. Kinds 16, 21, 23
     * and 26 use the kind-first constructor because their second slot is the listener name. Any
     * kind outside 0 to 28 rebuilds the JSON-config task.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val captured = this.captured
        when (kind.toInt()) {
            0 -> {
                // second is the preset importer and captured is the Uri to read. The receiver
                // stored in first is cleared again in invokeSuspend before the import call.
                val task = SuspendTask(second as PresetImporter, captured as Uri, completion, 0.toByte())
                task.first = value
                return task
            }
            // Only the controller is captured; first and second stay null until the body parks the
            // mutex and owner there.
            1 -> return SuspendTask(captured as ConnectionController, completion, 1.toByte())
            2 -> return SuspendTask(
                first as StorageFragment,
                second as StorageHost,
                captured as Context,
                completion,
                2.toByte(),
            )
            3 -> return SuspendTask(second as FileStorageFragment, captured as String, completion, 3.toByte())
            4 -> return SuspendTask(
                first as FileStorageFragment,
                second as FileEntry,
                captured as String,
                completion,
                4.toByte(),
            )
            5 -> return SuspendTask(
                first as PreviewViewHolder,
                second as PreviewItem,
                captured as PreviewAdapter,
                completion,
                5.toByte(),
            )
            6 -> return SuspendTask(
                first as PreviewAdapter,
                second as PreviewItem,
                captured as String,
                completion,
                6.toByte(),
            )
            // Kinds 7, 10 and 11 cannot be created; each of them throws IllegalStateException
            // here.
            7 -> throw IllegalStateException("SuspendTask kind 7 stays out of the build (SuspendTaskInternals.kt)")
            8 -> return SuspendTask(
                first as String?,
                second as WebSession,
                captured as WebAppActivity,
                completion,
                8.toByte(),
            )
            9 -> return SuspendTask(
                first as WebSession,
                second as WebView,
                captured as String,
                completion,
                9.toByte(),
            )
            10 -> throw IllegalStateException("SuspendTask kind 10 stays out of the build (SuspendTaskInternals.kt)")
            11 -> throw IllegalStateException("SuspendTask kind 11 stays out of the build (SuspendTaskInternals.kt)")
            12 -> return SuspendTask(
                first as ads_mobile_sdk.od1?,
                second as ads_mobile_sdk.dq2,
                captured as ads_mobile_sdk.od1,
                completion,
                12.toByte(),
            )
            13 -> return SuspendTask(
                first as ads_mobile_sdk.fq1,
                second as ads_mobile_sdk.tx0,
                captured as String,
                completion,
                13.toByte(),
            )
            14 -> return SuspendTask(
                first as ads_mobile_sdk.hr1,
                second as ads_mobile_sdk.iy0,
                captured as WebResourceRequest,
                completion,
                14.toByte(),
            )
            15 -> return SuspendTask(
                first as ads_mobile_sdk.hl,
                second as ads_mobile_sdk.jy0,
                captured as ads_mobile_sdk.k90,
                completion,
                15.toByte(),
            )
            16 -> {
                val name = second as String
                return SuspendTask(16.toByte(), completion, first, captured as AmountedItem, name)
            }
            // The offline-ping copy takes the database receiver into first, where
            // invokeOfflinePing casts it to SQLiteDatabase.
            17 -> {
                val task = SuspendTask(
                    second as ads_mobile_sdk.n42,
                    captured as ads_mobile_sdk.g42,
                    completion,
                    17.toByte(),
                )
                task.first = value
                return task
            }
            18 -> return SuspendTask(
                first as ads_mobile_sdk.sb,
                second as Map.Entry<*, *>,
                captured as LongHolder,
                completion,
                18.toByte(),
            )
            19 -> return SuspendTask(
                first as RequestHandler,
                second as ads_mobile_sdk.g83,
                captured as HandleOptions,
                completion,
                19.toByte(),
            )
            20 -> return SuspendTask(
                first as AdPreparer,
                second as Context,
                captured as ads_mobile_sdk.oa,
                completion,
                20.toByte(),
            )
            21 -> {
                val name = second as String
                return SuspendTask(21.toByte(), completion, first, captured as AdFailure, name)
            }
            22 -> return SuspendTask(
                first as String,
                second as ads_mobile_sdk.rr1,
                captured as ads_mobile_sdk.tx0,
                completion,
                22.toByte(),
            )
            23 -> {
                val name = second as String
                return SuspendTask(23.toByte(), completion, first, captured as PaidEvent, name)
            }
            // Kind 24 needs only its owner; invoke builds the same task directly without calling
            // create.
            24 -> return SuspendTask(captured as ads_mobile_sdk.ag, completion, 24.toByte())
            25 -> return SuspendTask(
                first as ads_mobile_sdk.pm0,
                second as Bundle,
                captured as String,
                completion,
                25.toByte(),
            )
            26 -> {
                val name = second as String
                return SuspendTask(26.toByte(), completion, first, captured as Bundle, name)
            }
            // started is copied because for kind 27 it holds the flag, not a resume state.
            27 -> {
                val settings = second as JsonObject?
                val flag = started
                val task = SuspendTask(captured as ads_mobile_sdk.iz, settings, completion, flag)
                task.first = value
                return task
            }
            // Same as kind 24: only the task is captured, and invoke bypasses create for it.
            28 -> return SuspendTask(captured as ads_mobile_sdk.bs3, completion, 28.toByte())
            else -> {
                // Any other kind is the JSON-config task, with owner and config read back from
                // first and second.
                val owner = first as ads_mobile_sdk.wt1
                val config = second as JsonObject?
                return SuspendTask(captured as ads_mobile_sdk.it1, owner, config, completion)
            }
        }
    }

    /**
     * Starts a fresh run, with p1 as the receiver and p2 as the completion. For most kinds p1 must
     * be a CoroutineScope; kind 10 expects a ProducerScope, kind 17 an SQLiteDatabase and kind 27
     * a cq0. A mismatched p1 fails the cast before any body runs. The new copy is driven with
     * Result.success(Unit), which each first pass passes through throwOnFailure without effect.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val captured = this.captured
        val unit = Unit
        when (kind.toInt()) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16, 18, 19, 20, 21, 22, 23, 25, 26 ->
                return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(unit))
            // The cast to ProducerScope runs first, and then create throws IllegalStateException
            // for kind 10.
            10 -> return (create(p1 as ChannelScope<*>, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(unit))
            17 -> return (create(p1 as SQLiteDatabase, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(unit))
            // p1 is ignored for kind 24; the task is rebuilt from captured alone.
            24 -> {
                val completion = p2 as Continuation<*>
                return SuspendTask(captured as ads_mobile_sdk.ag, completion, 24.toByte()).invokeSuspend(Result.success(unit))
            }
            27 -> return (create(p1 as ads_mobile_sdk.cq0, p2 as Continuation<*>) as SuspendTask)
                .invokeSuspend(Result.success(unit))
            // As with kind 24, the receiver is not used and create is bypassed.
            28 -> {
                val completion = p2 as Continuation<*>
                return SuspendTask(captured as ads_mobile_sdk.bs3, completion, 28.toByte()).invokeSuspend(Result.success(unit))
            }
            else -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * Runs the body for kind on each entry: the first time with Unit, and later with the value or
     * failure that a suspended call resumed with. outcome.value is the raw holder, so a failure
     * arrives as a Result.Failure that throwOnFailure rethrows.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        val kind = this.kind
        var handled = false
        var unit: Any? = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        val captured = this.captured
        var omidSettings: JsonObject? = null
        var output: Any? = null
        when (kind.toInt()) {
            // Preset import: reads the whole document at the captured Uri as text, passes it to
            // PresetTarget.importPreset and shows one message chosen from the outcome. Any
            // throwable in either pass becomes the invalid-preset message instead of propagating,
            // including an unopenable stream or a failed import.
            0 -> {
                val importer = second as PresetImporter
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        ErrorReporter.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                val outcome: Any = try {
                    val imported: Any?
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                        imported = result
                    } else {
                        ResultUtils.throwOnFailure(result)
                        val uri = captured as Uri
                        // A null stream from the content resolver is turned into an exception
                        // here, which the catch below maps to sw_preset_invalid.
                        val stream = (importer.fragment as EqualizerFragment).requireContext().contentResolver
                            .openInputStream(uri)
                            ?: throw IllegalStateException("Unable to open preset source")
                        // 8192 is the reader's buffer size in characters.
                        val reader = BufferedReader(InputStreamReader(stream, TextCharsets.DEFAULT), 8192)
                        val text = try {
                            reader.readText()
                        } catch (e: Throwable) {
                            // Closes the reader with the read failure attached, then rethrows so
                            // the outer catch records the failure.
                            reader.closeFinally(e)
                            throw e
                        }
                        reader.close()
                        val decoder = PresetTarget.current()
                        // Clears the receiver copied in by create before the import call.
                        first = null
                        started = true
                        imported = PresetTarget.importPreset(text, decoder, this)
                        if (imported === suspended) {
                            return suspended
                        }
                    }
                    // A value that is not an ImportResult throws ClassCastException here, which
                    // the catch also turns into a failure.
                    imported as ImportResult
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                val invalid = InvalidPresetResult
                // Failures collapse into InvalidPresetResult, so the chain below needs no separate
                // error case.
                val status = (if (outcome is ResultFailure) invalid else outcome) as ImportResult
                val messageId: Int
                // AppliedPreset and UnchangedPreset are matched by type; the other three results
                // are matched by equality with their single values.
                if (status is AppliedPreset) {
                    messageId = R.string.sw_preset_imported
                } else if (status is UnchangedPreset) {
                    messageId = R.string.sw_preset_duplicate
                } else if (Checks.areEqual(status, NoChanges)) {
                    messageId = R.string.sw_preset_unsupported
                } else if (Checks.areEqual(status, UnsupportedVersionResult)) {
                    messageId = R.string.sw_preset_unsupported_version
                } else {
                    // Any other result falls to noWhenBranchMatched, and the body returns null
                    // without showing a message.
                    if (!Checks.areEqual(status, invalid)) {
                        BranchErrors.noWhenBranchMatched()
                        return null
                    }
                    messageId = R.string.sw_preset_invalid
                }
                importer.showMessage(messageId)
                return unit
            }
            // Clears the controller's pending queue while holding owner.buffer. The mutex and
            // owner are parked in first and second before lock, so the resume pass can drain the
            // queue and unlock.
            1 -> {
                val resumed = started
                val owner: ConnectionController
                val lock: TaskLock
                if (resumed) {
                    if (!resumed) {
                        ErrorReporter.illegalState(RESUME_ERROR)
                        return null
                    }
                    owner = second as ConnectionController
                    lock = first as TaskMutex
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    owner = captured as ConnectionController
                    val mutex = owner.buffer
                    first = mutex
                    second = owner
                    started = true
                    if (SuspendCalls.lock(mutex, this) === suspended) {
                        return suspended
                    }
                    lock = mutex
                }
                try {
                    // Drain everything still queued.
                    while (!owner.pending.isEmpty()) {
                        owner.pending.poll()
                    }
                } finally {
                    // Unlocked in finally, so a failing poll does not leave the mutex held.
                    lock.unlock(null)
                }
                return unit
            }
            // Runs the storage scan on Dispatchers.Default, then clears fragment.pendingRequest
            // and refreshes the fragment's storage figures and views.
            2 -> {
                val fragment = first as StorageFragment
                val resumed = started
                val scanned: Any?
                if (resumed) {
                    if (!resumed) {
                        ErrorReporter.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    scanned = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val dispatcher = Dispatchers.Default
                    val task = StorageScanTask(captured as Context, null, 7.toByte())
                    started = true
                    scanned = CoroutineLauncher.runWithContext(dispatcher, task, this)
                    if (scanned === suspended) {
                        return suspended
                    }
                }
                val scan = scanned as ScanResult
                Objects.toString(fragment.pendingRequest)
                scan.toString()
                // pendingRequest is cleared only after a successful scan; a failed scan rethrows
                // at throwOnFailure and leaves it set.
                fragment.pendingRequest = null
                fragment.refreshStorage()
                fragment.refreshViews()
                return unit
            }
            // Loads the directory at path into the file list. Paths containing Android/data show
            // the restricted view without loading. Other paths are listed on Dispatchers.IO and
            // shown, or replaced by an empty-folder message. A SecurityException shows the
            // restricted view, and any other Exception is logged and reported with a snackbar.
            3 -> {
                val path = captured as String
                val fragment = second as FileStorageFragment
                val visible = fragment.visibleItems
                val resumed = started
                // One shared empty list is submitted whenever the adapter must show nothing.
                val empty = emptyList<Nothing>()
                try {
                    val owner: FileStorageFragment
                    val loaded: Any?
                    if (resumed) {
                        if (!resumed) {
                            ErrorReporter.illegalState(RESUME_ERROR)
                            return null
                        }
                        owner = first as FileStorageFragment
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    } else {
                        ResultUtils.throwOnFailure(result)
                        // With no view binding, for example after the view was destroyed, the body
                        // ends without loading anything.
                        val binding = fragment.binding ?: return unit
                        val restrictedLayout = binding.restrictedLayout
                        val messageScroll = binding.messageScroll
                        val restricted = TextSearch.contains(path, "Android/data", false)
                        val fileList = binding.fileList
                        // Restricted folders return here, before started is set, so this body does
                        // not suspend for them.
                        if (restricted) {
                            fileList.visibility = View.GONE
                            messageScroll.visibility = View.VISIBLE
                            binding.messageText.visibility = View.GONE
                            restrictedLayout.visibility = View.VISIBLE
                            val adapter = fragment.fileAdapter
                            if (adapter != null) {
                                adapter.submitList(empty)
                            }
                            fragment.currentPath = path
                            fragment.updatePath(path)
                            fragment.updateToolbar()
                            return unit
                        }
                        fileList.visibility = View.VISIBLE
                        messageScroll.visibility = View.GONE
                        restrictedLayout.visibility = View.GONE
                        // A null repository leads to an exception inside the try, which the
                        // generic Exception catch turns into a log line and the error_load
                        // snackbar.
                        val repository = fragment.repository
                        if (repository == null) {
                            Checks.throwUninitialized("repository")
                            throw NullPointerException()
                        }
                        val options = fragment.listOptions
                        val viewSettings = fragment.settings
                        // The fragment is parked in first so the resume pass can assign the loaded
                        // list to it.
                        first = fragment
                        started = true
                        // FileListTask runs with kind 4 on Dispatchers.IO, and the list it returns
                        // becomes loaded.
                        loaded = CoroutineLauncher.runWithContext(
                            Dispatchers.IO,
                            FileListTask(options, viewSettings, repository, path, null, 4.toByte()),
                            this,
                        )
                        if (loaded === suspended) {
                            return suspended
                        }
                        owner = fragment
                    }
                    // The list must be stored before the empty check below, which reads
                    // fragment.files.
                    @Suppress("UNCHECKED_CAST")
                    owner.files = loaded as List<Nothing>
                    fragment.files.size
                    LogTree.current()
                    fragment.currentPath = path
                    fragment.updatePath(path)
                    fragment.updateToolbar()
                    // The binding is read again after the load, since the view may have gone while
                    // the list was loading.
                    val binding = fragment.binding ?: return unit
                    val messageScroll = binding.messageScroll
                    val messageText = binding.messageText
                    val fileList = binding.fileList
                    // An empty folder clears the visible copy and replaces the list with the
                    // message view.
                    if (fragment.files.isEmpty()) {
                        val adapter = fragment.fileAdapter
                        if (adapter == null) {
                            Checks.throwUninitialized("fileAdapter")
                            throw NullPointerException()
                        }
                        adapter.submitList(empty)
                        visible.clear()
                        messageScroll.visibility = View.VISIBLE
                        messageText.visibility = View.VISIBLE
                        fileList.visibility = View.GONE
                        // The message text comes from the string resource resolved by NPFog.d.
                        messageText.text = fragment.getString(NPFog.d(2091191861))
                        return unit
                    }
                    messageText.visibility = View.GONE
                    messageScroll.visibility = View.GONE
                    fileList.visibility = View.VISIBLE
                    // visible is rebuilt from the loaded files, and the adapter then receives a
                    // separate ArrayList copy of it.
                    visible.clear()
                    @Suppress("UNCHECKED_CAST")
                    visible.addAll(fragment.files as Collection<Nothing>)
                    val adapter = fragment.fileAdapter
                    if (adapter == null) {
                        Checks.throwUninitialized("fileAdapter")
                        throw NullPointerException()
                    }
                    adapter.submitList(ArrayList(visible))
                    // Each successful load starts at the top of the list.
                    fileList.scrollToPosition(0)
                    val context = fragment.requireContext()
                    val systemService = context.getSystemService("uimode")
                    // 4 is the television UI mode.
                    if ((systemService as UiModeManager).currentModeType == 4) {
                        // On a television, the focus runnable is posted to the list's queue
                        // instead of being run immediately.
                        fileList.post(StorageFocusRunnable(fragment, 1.toByte()))
                    }
                    // Existing listeners are removed first, so repeated loads leave one
                    // ListScrollListener attached.
                    fileList.clearOnScrollListeners()
                    fileList.addOnScrollListener(ListScrollListener(fragment, 3.toByte()))
                    return unit
                } catch (e: SecurityException) {
                    // Handled below by showing the restricted-folder view.
                } catch (e: Exception) {
                    // Any other failure, including one from the IO task, is logged and shown as
                    // error_load; the current path is not updated.
                    Log.e("StorageFragment", "Error loading files", e)
                    FileStorageFragment.showSnackbar(fragment, R.string.error_load)
                    return unit
                }
                // Reached only from the SecurityException catch. With a binding present it shows
                // the restricted view and records the path; without one it does nothing.
                val binding = fragment.binding
                if (binding != null) {
                    binding.fileList.visibility = View.GONE
                    binding.messageScroll.visibility = View.VISIBLE
                    binding.restrictedLayout.visibility = View.VISIBLE
                    fragment.currentPath = path
                    fragment.updatePath(path)
                    fragment.updateToolbar()
                }
                return unit
            }
            // Renames the entry in second to the captured name in the same directory, then reports
            // whether the rename worked through RenameResultTask on Dispatchers.Main. An existing
            // target blocks the rename unless it resolves to the source file itself.
            4 -> {
                val fragment = first as FileStorageFragment
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.illegalState(RESUME_ERROR)
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The repository must be initialized; its context is used for the media scan
                    // after a rename.
                    val repository = fragment.repository
                    if (repository == null) {
                        Checks.throwUninitialized("repository")
                        throw NullPointerException()
                    }
                    val sourcePath = (second as FileEntry).path
                    val newName = captured as String
                    val source = File(sourcePath)
                    val target = File(source.parent, newName)
                    val sameFile: Int
                    if (target.exists() && !Checks.areEqual(source.name, newName)) {
                        // A case-only rename points at the same file and may go ahead.
                        val check: Any = try {
                            // Example: renaming note.txt to Note.txt when Note.txt exists and both
                            // canonical paths match gives sameFile = 1, so the rename goes ahead.
                            // A canonicalPath failure counts as not the same file.
                            Checks.areEqual(source.canonicalPath, target.canonicalPath)
                        } catch (e: Throwable) {
                            ResultFailure(e)
                        }
                        sameFile = if ((if (check is ResultFailure) false else check) as Boolean) 1 else 0
                    } else {
                        // sameFile is also 0 when the new name equals the current name exactly;
                        // with an existing target, that skips the rename and reports false.
                        sameFile = 0
                    }
                    if (!target.exists() || sameFile != 0) {
                        handled = source.renameTo(target)
                        if (handled) {
                            // Both the old and the new path go to the media scan, and only after
                            // renameTo returned true.
                            MediaScannerConnection.scanFile(
                                repository.context,
                                arrayOf(sourcePath, target.absolutePath),
                                null,
                                null,
                            )
                        }
                    }
                    val dispatcher = Dispatchers.Main
                    // handled is false both when the rename was skipped and when renameTo failed.
                    val task = RenameResultTask(handled, fragment, null, 4.toByte())
                    started = true
                    // Returns the suspension marker while the result task runs on the main
                    // dispatcher; the resume pass returns Unit.
                    if (CoroutineLauncher.runWithContext(dispatcher, task, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Loads a preview file for the item on Dispatchers.IO. If the view holder still shows
            // the same item, it binds the file with the image library, loading the placeholder
            // bitmap instead when no file came back.
            5 -> {
                val holder = first as PreviewViewHolder
                val item = second as PreviewItem
                val adapter = captured as PreviewAdapter
                val placeholder = adapter.placeholder
                val resumed = started
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        ErrorReporter.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val dispatcher = Dispatchers.IO
                    val task = PreviewFileTask(adapter, item, null)
                    started = true
                    loaded = CoroutineLauncher.runWithContext(dispatcher, task, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val previewFile = loaded as File?
                val key = item.key()
                // The holder may have been rebound to another item while the file loaded. The
                // image is applied only with a matching boundKey and a c() other than -1.
                if (Checks.areEqual(holder.boundKey, key) && holder.c() != -1) {
                    val imageLoader = adapter.imageLoader
                    // Example: a null previewFile with a placeholder bitmap loads the bitmap
                    // itself; if the placeholder is also null, the source is null.
                    val source: Any? = if (previewFile == null) placeholder.value as Bitmap? else previewFile
                    val request = imageLoader.`as`(Drawable::class.java).load(source)
                    // When a placeholder exists, it is also loaded as the thumbnail request;
                    // without one, no thumbnail is set.
                    val fallback = placeholder.value as Bitmap?
                    (if (fallback == null) {
                        request.thumbnail(null as RequestBuilder<Drawable>?)
                    } else {
                        request.thumbnail(request.clone().thumbnail(null as RequestBuilder<Drawable>?).error(null as RequestBuilder<Drawable>?).load(fallback))
                    }).into(holder.binding.previewImage)
                }
                return unit
            }
            // Decodes the preview bitmap for path on Dispatchers.IO. It then caches the bitmap and
            // notifies the list only if the item with the same key still has that preview path.
            6 -> {
                val path = captured as String
                val item = second as PreviewItem
                val adapter = first as PreviewAdapter
                val resumed = started
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        ErrorReporter.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val dispatcher = Dispatchers.IO
                    val task = PreviewBitmapTask(adapter, path, null)
                    started = true
                    loaded = CoroutineLauncher.runWithContext(dispatcher, task, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The key leaves loadingKeys whether or not a bitmap came back; a null bitmap
                // skips the cache step.
                val bitmap = loaded as Bitmap?
                adapter.loadingKeys.remove(item.key())
                if (bitmap != null) {
                    val key = item.key()
                    val items = adapter.currentList
                    // Linear search of the adapter's current list for the first item with the same
                    // key; if none is found, match is null.
                    val iterator = (items as Iterable<*>).iterator()
                    var match: Any? = null
                    do {
                        if (!iterator.hasNext()) {
                            match = null
                            break
                        }
                        match = iterator.next()
                    } while (!Checks.areEqual((match as PreviewItem).key(), key))
                    // When no item matches, output is still null and is compared with path, so
                    // nothing is cached. For example, an item whose previewPath changed from a.jpg
                    // to b.jpg while a.jpg decoded also fails this check.
                    val current = match as PreviewItem?
                    if (Checks.areEqual(if (current != null) current.previewPath() else output, path)) {
                        adapter.previews.put(item.key(), bitmap)
                        val updatedKey = item.key()
                        // Without an attached recycler view, the bitmap stays cached but no update
                        // is posted.
                        val list = adapter.recyclerView ?: return unit
                        // The update is posted for the next animation frame with the
                        // payload_preview_updated payload.
                        list.postOnAnimation(
                            PreviewNotifier(adapter, list, updatedKey, "payload_preview_updated", 5.toByte()),
                        )
                    }
                    return unit
                }
                return unit
            }
            7 -> throw IllegalStateException("SuspendTask kind 7 stays out of the build (SuspendTaskInternals.kt)")
            // Lets UrlRouter handle a non-null url first. If the url was not handled or was null,
            // and the session is still the activity's active one, the activity's own intent is
            // processed again.
            8 -> {
                val session = second as WebSession
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        ErrorReporter.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    // The routed result must be a Boolean; it decides whether the activity
                    // fallback runs.
                    handled = result as Boolean
                } else {
                    ResultUtils.throwOnFailure(result)
                    val url = first as String?
                    if (url != null) {
                        val router = UrlRouter.INSTANCE
                        started = true
                        val routed = router.route(url, session, this)
                        if (routed === suspended) {
                            return suspended
                        }
                        handled = routed as Boolean
                    }
                }
                if (!handled) {
                    val activity = captured as WebAppActivity
                    // Identity check: if the session was replaced during routing, the fallback
                    // does not run.
                    if (activity.activeSession === session) {
                        activity.handleIntent(activity.intent)
                    }
                }
                return unit
            }
            // Loads url into the WebView through the session's page loader with its load options,
            // and returns Unit after the load call completes.
            9 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.illegalState(RESUME_ERROR)
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val session = first as WebSession
                    val pageLoader = session.pageLoader
                    val view = second as WebView
                    val url = captured as String
                    val options = session.loadOptions
                    started = true
                    if (pageLoader.load(view, url, options, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            10 -> throw IllegalStateException("SuspendTask kind 10 stays out of the build (SuspendTaskInternals.kt)")
            11 -> throw IllegalStateException("SuspendTask kind 11 stays out of the build (SuspendTaskInternals.kt)")
            // Shows a banner. It stops the tracker of the previous banner in first, asks the
            // loader for its container, clears it and adds the captured banner's view, detaching
            // that view from any old parent first.
            12 -> {
                val banner = captured as ads_mobile_sdk.od1
                val loader = second as ads_mobile_sdk.dq2
                val resumed = started
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        ErrorReporter.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val previous = first as ads_mobile_sdk.od1?
                    if (previous != null) {
                        val tracker = previous.n
                        if (tracker != null) {
                            tracker.stop()
                        }
                    }
                    started = true
                    loaded = loader.d(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val container = loaded as ads_mobile_sdk.vw2
                container.removeAllViews()
                container.a(banner.l())
                val view = banner.m
                val parent = view.parent
                // Android rejects adding a view that already has a parent. The view is therefore
                // removed from its old ViewGroup after logging the source from the loader's
                // response info.
                if (parent is ViewGroup) {
                    val source = (loader.u.a("The backing field has not yet been initialized.") as ads_mobile_sdk.od1)
                        .getResponseInfo().b()
                    ads_mobile_sdk.mu0.c(
                        "Banner view provided from " + source +
                            " already has a parent view. Removing its old parent.",
                        null,
                    )
                    parent.removeView(view)
                }
                container.addView(view)
                return unit
            }
            // Passes the captured payload and target to bq1.a with the action name
            // createCalendarEvent, the same call shape kind 22 uses for resize.
            13 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.illegalState(RESUME_ERROR)
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val bridge = (first as ads_mobile_sdk.fq1).b
                    val target = second as ads_mobile_sdk.tx0
                    val payload = captured as String
                    started = true
                    if (ads_mobile_sdk.bq1.a(target, payload, "createCalendarEvent", this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Returns whatever handler.a produces for the request on either pass, so this task's
            // result is the handler's value instead of Unit.
            14 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                        output = result
                    } else {
                        ErrorReporter.illegalState(RESUME_ERROR)
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val handler = first as ads_mobile_sdk.hr1
                    val target = (second as ads_mobile_sdk.iy0).b
                    val request = captured as WebResourceRequest
                    started = true
                    output = handler.a(target, request, this)
                    if (output === suspended) {
                        output = suspended
                    }
                }
                return output
            }
            // Renders through AdRenderer with the host, the target, host.f and the factory
            // obtained from captured.V.get() on the first pass.
            15 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.illegalState(RESUME_ERROR)
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val host = first as ads_mobile_sdk.hl
                    val target = second as ads_mobile_sdk.jy0
                    val format = host.f
                    val factory = (captured as ads_mobile_sdk.k90).V.get() as ads_mobile_sdk.wf0
                    started = true
                    if (AdRenderer.render(host, target, format, factory, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Logs the onRewardGranted call with the listener name and delivers the captured
            // reward item through the listener call in first.
            16 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.illegalState(RESUME_ERROR)
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    ListenerLogger.logInvocation(
                        "Invoking function [onRewardGranted] on listener [",
                        second as String,
                        "]",
                        null,
                    )
                    val listener = first as RewardListenerCall
                    val reward = captured as AmountedItem
                    started = true
                    if (listener.deliver(reward, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Kinds 17 to 28, except 20, run in the helper methods above, each taking the raw
            // result.
            17 -> return invokeOfflinePing(result)
            18 -> return invokeStoredEntry(result)
            19 -> return invokeRequestHandler(result)
            // Same shape as kind 14: the preparer's result for the context and config becomes the
            // task's result.
            20 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                        output = result
                    } else {
                        ErrorReporter.illegalState(RESUME_ERROR)
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val preparer = first as AdPreparer
                    val context = second as Context
                    val config = captured as ads_mobile_sdk.oa
                    started = true
                    output = preparer.prepare(context, config, this)
                    if (output === suspended) {
                        output = suspended
                    }
                }
                return output
            }
            21 -> return invokeFailedToShow(result)
            22 -> return invokeResize(result)
            23 -> return invokePaid(result)
            24 -> return invokeTimestampUpdate(result)
            25 -> return invokeBundleReport(result)
            26 -> return invokeMetadataChanged(result)
            27 -> return invokeSettingsMessage(result)
            28 -> return invokeProfileOptimization(result)
            else -> {
                // Applies the JSON config to the target in two independent steps. When enable_omid
                // is true and omid_settings holds a non-empty omid_html, an async step starts and
                // its Deferred is stored in target.o. Separately, any omid_settings object becomes
                // target.n.
                val target = captured as ads_mobile_sdk.it1
                val config = second as JsonObject?
                val resumed = started
                val session: Any?
                if (resumed) {
                    if (!resumed) {
                        ErrorReporter.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    session = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val client = (first as ads_mobile_sdk.wt1).c
                    // This pass does not return the suspension marker, since async hands back a
                    // Deferred at once and pending is that Deferred or null.
                    started = true
                    var pending: Any? = null
                    if (config != null) {
                        // Any exception while reading enable_omid, such as one from a missing key,
                        // counts as false.
                        val omidEnabled = try {
                            config.get("enable_omid").asBoolean
                        } catch (e: Exception) {
                            false
                        }
                        if (omidEnabled) {
                            var settings: JsonObject? = null
                            try {
                                settings = config.getAsJsonObject("omid_settings")
                            } catch (e: Exception) {
                                // Missing or malformed settings leave OMID off.
                            }
                            if (settings != null) {
                                val mediaType = ads_mobile_sdk.bn1.a(settings, "media_type", -1)
                                // Maps media_type 0 to 2, 1 to 1, and anything else, including the
                                // -1 default, to 3.
                                val type = if (mediaType != 0) (if (mediaType != 1) 3 else 1) else 2
                                MediaTypeMapping.table[IntConstants.ordinal(type)]
                                ads_mobile_sdk.bn1.a(settings, "javascript_session_service_enabled", true)
                                ads_mobile_sdk.bn1.a(settings, "omid_partner_name", "")
                                val html = ads_mobile_sdk.bn1.a(settings, "omid_html", "")
                                // An empty omid_html, which is also the default, starts no async
                                // step and leaves pending null.
                                if (html.length != 0) {
                                    val scope = client.f
                                    val step = ads_mobile_sdk.ix1(client, html, null)
                                    // The step runs as TaskBlock kind 7 through async in the scope
                                    // taken from client.f.
                                    val block = TaskBlock(7.toByte(), null, step)
                                    pending = CoroutineLauncher.async(scope, EmptyCoroutineContext, block, 2)
                                }
                            }
                        }
                    }
                    session = pending
                    if (session === suspended) {
                        return suspended
                    }
                }
                val handle = session as Deferred<*>?
                if (handle != null) {
                    // Only a non-null Deferred is stored; a null one leaves any earlier target.o
                    // in place.
                    target.o = handle
                }
                // omid_settings is read again here regardless of enable_omid, so target.n is set
                // whenever that key holds a JSON object.
                if (config != null) {
                    try {
                        omidSettings = config.getAsJsonObject("omid_settings")
                    } catch (e: Exception) {
                        // Missing or malformed settings leave the session config unset.
                    }
                }
                val settings = omidSettings
                if (settings != null) {
                    val mediaType = ads_mobile_sdk.bn1.a(settings, "media_type", -1)
                    val type: Int
                    if (mediaType != 0) {
                        if (mediaType != 1) {
                            type = 3
                        } else {
                            type = 1
                        }
                    } else {
                        type = 2
                    }
                    // A table entry of 1 selects NONE; every other entry selects JAVASCRIPT.
                    val channel = when (MediaTypeMapping.table[IntConstants.ordinal(type)]) {
                        1 -> ads_mobile_sdk.ha2.NONE
                        else -> ads_mobile_sdk.ha2.JAVASCRIPT
                    }
                    // Missing keys default to true for the session-service flag and to empty
                    // strings for the partner name and html.
                    val sessionServiceEnabled =
                        ads_mobile_sdk.bn1.a(settings, "javascript_session_service_enabled", true)
                    val partnerName = ads_mobile_sdk.bn1.a(settings, "omid_partner_name", "")
                    val html = ads_mobile_sdk.bn1.a(settings, "omid_html", "")
                    // Example: omid_settings of {"media_type":1} with no other keys gives q82 with
                    // type 1, the channel picked for type 1, true, and two empty strings.
                    target.n = ads_mobile_sdk.q82(type, channel, sessionServiceEnabled, partnerName, html)
                }
                return unit
            }
        }
    }
}
