/*
 * Runs twenty-one unrelated suspend bodies through one SuspendLambda subclass, with caseIndex
 * choosing which body runs: bookmark loading, camera closing, device-care scoring, task requeuing,
 * bitmap caching, flow sharing, paging events, PIN checks, quick-search setup, cache clearing and
 * several ad-request, flag, tracing and session steps. create and invoke each build a fresh
 * instance with the same case and captured arguments, then start it by calling invokeSuspend with
 * a successful Unit result. Each body is a hand-written state machine. It stores its step in
 * resumeState and parks live values in firstArg and thirdArg before every suspending call, so a
 * resumed call can read them back. Whenever a suspending call returns COROUTINE_SUSPENDED, the
 * body returns that marker at once. Several ad bodies open a th3 trace and send failures through
 * rethrowTraced, which records the error, maps it and closes the trace.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed
import kotlinx.coroutines.flow.Flow
import unnamed.LifecycleScopes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Dispatchers
import unnamed.ArrayUtils
import unnamed.StringUtils2
import unnamed.CollectionUtils
import unnamed.StringUtils
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Intrinsics
import unnamed.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ViewUtils3

import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceRequest

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ads_mobile_sdk.a21
import ads_mobile_sdk.a70
import ads_mobile_sdk.ao
import ads_mobile_sdk.cq0
import ads_mobile_sdk.d00
import ads_mobile_sdk.dq2
import ads_mobile_sdk.du0
import ads_mobile_sdk.dv0
import ads_mobile_sdk.ew1
import ads_mobile_sdk.fh1
import ads_mobile_sdk.h70
import ads_mobile_sdk.ha2
import ads_mobile_sdk.iq3
import ads_mobile_sdk.iu0
import ads_mobile_sdk.iy0
import ads_mobile_sdk.ji3
import ads_mobile_sdk.jp0
import ads_mobile_sdk.jx2
import ads_mobile_sdk.jy0
import ads_mobile_sdk.kz2
import ads_mobile_sdk.lw0
import ads_mobile_sdk.m52
import ads_mobile_sdk.mi3
import ads_mobile_sdk.mu0
import ads_mobile_sdk.n49
import ads_mobile_sdk.pn
import ads_mobile_sdk.pu0
import ads_mobile_sdk.q31
import ads_mobile_sdk.qq0
import ads_mobile_sdk.s8
import ads_mobile_sdk.sw0
import ads_mobile_sdk.t12
import ads_mobile_sdk.th3
import ads_mobile_sdk.tu2
import ads_mobile_sdk.tx0
import ads_mobile_sdk.ur2
import ads_mobile_sdk.v1
import ads_mobile_sdk.w62
import ads_mobile_sdk.w81
import ads_mobile_sdk.wm
import ads_mobile_sdk.wo2
import ads_mobile_sdk.wv0
import ads_mobile_sdk.x52
import ads_mobile_sdk.xr0
import ads_mobile_sdk.xu0
import ads_mobile_sdk.y2
import ads_mobile_sdk.zi3

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.torlelio.superapp.R
import com.torlelio.superapp.features.devicecare.fragment.StorageFragment
import com.torlelio.superapp.features.mainhub.MainActivity
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity
import com.torlelio.superapp.features.quicksearch.activity.ParentalControlActivity

import java.lang.ref.WeakReference
import java.net.URL
import java.util.Objects
import java.util.concurrent.CancellationException

import np.NPFog

/**
 * Suspend bodies that share one class; [caseIndex] selects the body that [invokeSuspend] runs.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineBody(
    private val caseIndex: Byte,
    completion: Continuation<Any?>?,
    private var firstArg: Any?,
    private val secondArg: Any?,
    private var thirdArg: Any?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Builds case 15 from a URI, a web request and an iy0. The parameter order differs from the
     * slots, so the iy0 lands in firstArg, the request in secondArg and the URI in thirdArg.
     * interceptForTracing reads them back in exactly that layout.
     */
    constructor(uri: Uri, request: WebResourceRequest, interceptor: iy0, completion: Continuation<Any?>?) :
        this(15, completion, interceptor, request, uri)

    /**
     * Three-argument form, with parameters permuted against the primary constructor: thirdArg
     * comes first, then firstArg, secondArg, completion and the case. create uses it for cases 5,
     * 6, 11, 16 and 17, so a swapped argument lands in the wrong slot and fails at that case's
     * casts.
     */
    constructor(thirdArg: Any?, firstArg: Any?, secondArg: Any?, completion: Continuation<Any?>?, caseIndex: Byte) :
        this(caseIndex, completion, firstArg, secondArg, thirdArg)

    /**
     * Two-argument form that takes secondArg before firstArg and leaves thirdArg null. create uses
     * it for cases 3, 4 and 18.
     */
    constructor(secondArg: Any?, firstArg: Any?, completion: Continuation<Any?>?, caseIndex: Byte) :
        this(caseIndex, completion, firstArg, secondArg, null)

    /**
     * One-argument form that fills only secondArg. Cases 0, 1, 2, 13, 14, 19 and 20 are built this
     * way, so their bodies read all their input from secondArg.
     */
    constructor(secondArg: Any?, completion: Continuation<Any?>?, caseIndex: Byte) :
        this(caseIndex, completion, null, secondArg, null)

    /**
     * Current step of the running body's state machine, and 0 means it has not started. A body
     * sets it just before each suspending call and branches on it when resumed. Any value a body
     * never sets reaches that body's throwIllegalState branch.
     */
    private var resumeState: Byte = 0

    /**
     * Copies this instance into a fresh one for the same case, reusing the captured arguments with
     * resumeState back at 0, so every launch runs from its first step. Only case 9 keeps value: it
     * becomes thirdArg, the scope that awaitJobAndInvoke later reads the job from. Every other
     * case drops value. Cases 7, 8, 9, 10 and 12 call the primary constructor directly; the rest
     * use the secondary forms, which is why the slots appear in permuted positions.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val qe = completion as Continuation<Any?>
        val x = secondArg
        // Every case casts its slots to the exact types its body expects, so a mismatched argument
        // fails here with a cast exception rather than later inside the body.
        val created: CoroutineBody = when (caseIndex.toInt()) {
            0 -> CoroutineBody(x as BookmarksActivity, qe, 0)
            1 -> CoroutineBody(x as vr0, qe, 1)
            2 -> CoroutineBody(x as Context, qe, 2)
            3 -> CoroutineBody(x as TaskQueue, firstArg as String, qe, 3)
            4 -> CoroutineBody(x as Context, firstArg as String, qe, 4)
            5 -> CoroutineBody(thirdArg as c97, firstArg as Flow, x as j87, qe, 5)
            6 -> CoroutineBody(thirdArg as xv5, firstArg as k6, x as wy9, qe, 6)
            7 -> CoroutineBody(7, qe, firstArg as ParentalControlActivity, x as InputMethodManager, null)
            8 -> CoroutineBody(8, qe, firstArg as QuickSearchActivity, x as Bundle?, null)
            9 -> {
                val body = CoroutineBody(9, qe, firstArg as ck4, x as Function1, null)
                // The value given to create is kept as thirdArg; awaitJobAndInvoke casts it to
                // CoroutineScope, so a non-scope value fails there.
                body.thirdArg = value
                body
            }
            10 -> CoroutineBody(10, qe, firstArg as StorageFragment, x as Context, null)
            11 -> CoroutineBody(thirdArg as qx8, firstArg as xk4, x as jw8, qe, 11)
            12 -> CoroutineBody(12, qe, firstArg as pn, x as CoroutineScope, null)
            13 -> CoroutineBody(x as wo2, qe, 13)
            14 -> CoroutineBody(x as iq3, qe, 14)
            15 -> {
                val uri = thirdArg as Uri
                val interceptor = firstArg as iy0
                // Going through the URI-first constructor repacks the slots into the same layout
                // the original instance had.
                CoroutineBody(uri, x as WebResourceRequest, interceptor, qe)
            }
            16 -> CoroutineBody(thirdArg as jx2, firstArg as Uri, x as y2, qe, 16)
            17 -> CoroutineBody(thirdArg as jp0, firstArg as NativeAdView, x as WeakReference<*>, qe, 17)
            18 -> {
                val bridgeHolder = firstArg as jy0
                CoroutineBody(x as w62, bridgeHolder, qe, 18)
            }
            // Any caseIndex not listed above, whether larger than 20 or a negative byte, falls
            // into the final branch and is rebuilt as case 20 with secondArg cast to x52.
            19 -> CoroutineBody(x as dq2, qe, 19)
            else -> CoroutineBody(x as x52, qe, 20)
        }
        // The cast only relabels the instance; the body's real return value comes later from
        // invokeSuspend, not from this Continuation<Unit> type.
        return created as Continuation<Unit>
    }

    /**
     * Starts a body directly. Cases 12, 13, 14, 18, 19 and 20 are rebuilt inline and ignore p1.
     * Every other case goes through create with p1 cast to CoroutineScope, so p1 must be a scope
     * for those; case 9 then keeps it as thirdArg. The new instance runs invokeSuspend with a
     * successful Unit, and its return value, COROUTINE_SUSPENDED or the body's result, goes back
     * to the caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val x = secondArg
        return when (caseIndex.toInt()) {
            // The inline rebuild mirrors create for these cases, so their captured slots are
            // copied the same way before the body starts.
            12 -> CoroutineBody(12, p2 as Continuation<Any?>, firstArg as pn, x as CoroutineScope, null).invokeSuspend(Result.success(Unit))
            13 -> CoroutineBody(x as wo2, p2 as Continuation<Any?>, 13).invokeSuspend(Result.success(Unit))
            14 -> CoroutineBody(x as iq3, p2 as Continuation<Any?>, 14).invokeSuspend(Result.success(Unit))
            18 -> {
                val bridgeHolder = firstArg as jy0
                CoroutineBody(x as w62, bridgeHolder, p2 as Continuation<Any?>, 18).invokeSuspend(Result.success(Unit))
            }
            19 -> CoroutineBody(x as dq2, p2 as Continuation<Any?>, 19).invokeSuspend(Result.success(Unit))
            20 -> CoroutineBody(x as x52, p2 as Continuation<Any?>, 20).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as CoroutineBody).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Dispatches on caseIndex to the selected body. Inside a body, resumeState tells whether it is
     * starting (0) or being resumed after a suspension. On a resume, result carries the value or
     * failure of the call it was waiting on. Cases 9, 10 and 12 to 19 are handled by the private
     * methods below; the others are written inline.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex.toInt()) {
            // Loads all bookmarks and returns them as a new ArrayList sorted with
            // SortComparator(8). When PerfTrace is enabled, the load and the sort are both wrapped
            // so that the 'QuickSearchBookmarks.load' section is ended on success and on failure.
            // State 1 is the untraced resume and state 2 the traced one.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val traced: Boolean
                // On a resume, this already holds the loaded bookmark list. On a first run, it is
                // overwritten by the load below.
                var bookmarks: Any? = result.getOrNull()
                when (resumeState.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        val activity = secondArg as BookmarksActivity
                        // PerfTrace is checked only once, at the start. The branch taken is
                        // remembered through resumeState (1 or 2), so a resume follows the same
                        // path even if tracing was toggled meanwhile.
                        traced = PerfTrace.isEnabled()
                        if (traced) {
                            SystemClock.elapsedRealtimeNanos()
                            try {
                                val applicationContext = activity.applicationContext
                                // The section name is parked in firstArg so that state 2 can end
                                // the same section after a resume, when this local string no
                                // longer exists.
                                firstArg = "QuickSearchBookmarks.load"
                                resumeState = 2
                                bookmarks = BookmarkStore.loadAll(applicationContext, this)
                                if (bookmarks === suspended) return suspended
                            } catch (e: Throwable) {
                                PerfTrace.endSection("QuickSearchBookmarks.load")
                                throw e
                            }
                        } else {
                            val applicationContext = activity.applicationContext
                            resumeState = 1
                            // Without tracing, no section is opened, so a failed load simply
                            // propagates.
                            bookmarks = BookmarkStore.loadAll(applicationContext, this)
                            if (bookmarks === suspended) return suspended
                        }
                    }
                    1 -> {
                        traced = false
                        result.throwOnFailure()
                    }
                    2 -> {
                        traced = true
                        try {
                            result.throwOnFailure()
                        } catch (e: Throwable) {
                            // A failed load still ends the open section before the error escapes,
                            // so sections stay balanced.
                            PerfTrace.endSection(firstArg as String)
                            throw e
                        }
                    }
                    else -> {
                        // Reached only if resumeState holds a step this body never sets; the same
                        // guard ends every other body.
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!traced) {
                    // Untraced path: sorts and returns without touching PerfTrace.
                    return ArrayList(CollectionUtils.sortedWith(bookmarks as Iterable<*>, SortComparator(8)) as Collection<*>)
                }
                val traceName = firstArg as String
                // A sort failure, for example a cast error on an unexpected element, also ends the
                // section before being rethrown; on success the section ends just before
                // returning.
                val sorted = try {
                    ArrayList(CollectionUtils.sortedWith(bookmarks as Iterable<*>, SortComparator(8)) as Collection<*>)
                } catch (e: Throwable) {
                    PerfTrace.endSection(traceName)
                    throw e
                }
                PerfTrace.endSection(traceName)
                sorted
            }
            // Awaits closure of every gs0 held by the vr0 owner, one at a time, and logs a warning
            // when one reports false. It then calls d.a.a.i.S(Unit), submits an fm6 request and
            // waits on the request's a field. Across each suspension, firstArg holds the current
            // closeable and thirdArg the iterator.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val iterator: Iterator<*>
                when (resumeState.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        val owner = secondArg as vr0
                        // The collection is read while holding the lock on owner.f, but the loop
                        // below iterates it after the lock is released.
                        val closeables = synchronized(owner.f) { owner.g }
                        iterator = closeables.iterator()
                    }
                    1 -> {
                        val closeable = firstArg as gs0
                        iterator = thirdArg as Iterator<*>
                        result.throwOnFailure()
                        // A false result means that closeable did not confirm closing. Only a
                        // warning is logged, and the loop goes on with the next one.
                        if (!(result.getOrThrow() as Boolean)) {
                            Log.w("CXCP", "Failed to await closure from $closeable!")
                        }
                    }
                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (iterator.hasNext()) {
                    val closeable = iterator.next() as gs0
                    Objects.toString(closeable)
                    // The iterator and closeable are saved before a may suspend, so state 1 can
                    // log the right closeable and continue the same iteration rather than
                    // restarting it.
                    thirdArg = iterator
                    firstArg = closeable
                    resumeState = 1
                    val closed = closeable.a(this)
                    if (closed === suspended) return suspended
                    // When a returns without suspending, its Boolean is checked inline, the same
                    // way state 1 checks it after a resume.
                    if (!(closed as Boolean)) {
                        Log.w("CXCP", "Failed to await closure from $closeable!")
                    }
                }
                val d = (secondArg as vr0).d
                d.a.a.i.S(Unit)
                val request = fm6()
                val done = request.a
                // If submitting the request yields an r21, an error is logged and the request's
                // completion object gets S(Unit) directly before the wait below.
                if ((d.f.e as ko0).c(request) is r21) {
                    Log.e("CXCP", "Camera close all request failed!")
                    done.S(Unit)
                }
                // Both slots are cleared before the final suspension, so nothing from the loop
                // stays referenced; state 2 only returns Unit.
                thirdArg = null
                firstArg = null
                resumeState = 2
                if (done.p(this) === suspended) return suspended
                Unit
            }
            // Computes the device-care health score by handing Dispatchers.IO and
            // DeviceCareTask(context, null, 9) to h29.J, and returns the result as HealthScore?.
            // With PerfTrace enabled, it uses state 2 and ends the 'DeviceCareHome.healthScore'
            // section after either the result or a failure. Otherwise, state 1 returns the value
            // untouched.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                var score: Any? = result.getOrNull()
                when (resumeState.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        val context = secondArg as Context
                        if (!PerfTrace.isEnabled()) {
                            resumeState = 1
                            // The untraced path returns the result directly, so no section
                            // bookkeeping is needed on either outcome.
                            val untraced = h29.J(Dispatchers.IO, DeviceCareTask(context, null, 9), this)
                            if (untraced === suspended) return suspended
                            return untraced as HealthScore?
                        }
                        SystemClock.elapsedRealtimeNanos()
                        try {
                            // This is the same pattern as the bookmark case: the section name
                            // survives the suspension in firstArg.
                            firstArg = "DeviceCareHome.healthScore"
                            resumeState = 2
                            score = h29.J(Dispatchers.IO, DeviceCareTask(context, null, 9), this)
                            if (score === suspended) return suspended
                        } catch (e: Throwable) {
                            PerfTrace.endSection("DeviceCareHome.healthScore")
                            throw e
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        return result.getOrThrow() as HealthScore?
                    }
                    2 -> {
                        try {
                            result.throwOnFailure()
                        } catch (e: Throwable) {
                            PerfTrace.endSection(firstArg as String)
                            throw e
                        }
                    }
                    else -> {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The cast runs inside try, so even a wrongly typed result ends the section before
                // the error escapes.
                val traceName = firstArg as String
                val healthScore = try {
                    score as HealthScore?
                } catch (e: Throwable) {
                    PerfTrace.endSection(traceName)
                    throw e
                }
                PerfTrace.endSection(traceName)
                healthScore
            }
            // Requeues a task. It looks the task up by id and continues only if the task exists
            // and its state is in TaskQueue.restartableStates. It then sets the task to PENDING,
            // reloads it, passes the reloaded copy to the queue listener and posts a
            // TaskRequeuedEvent. States 1 to 3 follow findTask, updateState and the second
            // findTask; the first-found task rides in thirdArg across the last two.
            3 -> {
                val id = firstArg as String
                val queue = secondArg as TaskQueue
                val suspended = COROUTINE_SUSPENDED
                var task: QueuedTask? = null
                var reloaded: Any? = null
                run afterReload@{
                    run afterUpdate@{
                        // For a failed resume, getOrThrow throws here, before the when branch is
                        // reached.
                        var found: Any? = result.getOrThrow()
                        when (resumeState.toInt()) {
                            0 -> {
                                result.throwOnFailure()
                                resumeState = 1
                                found = queue.findTask(id, this)
                                if (found === suspended) return suspended
                            }
                            1 -> result.throwOnFailure()
                            2 -> {
                                task = thirdArg as QueuedTask
                                result.throwOnFailure()
                                return@afterUpdate
                            }
                            3 -> {
                                task = thirdArg as QueuedTask
                                result.throwOnFailure()
                                reloaded = result.getOrThrow()
                                return@afterReload
                            }
                            else -> {
                                Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        // A missing task, or one in a state outside restartableStates, ends the
                        // body with Unit; no update and no event happen.
                        val current = found as QueuedTask?
                        if (current == null || !TaskQueue.restartableStates.contains(current.state)) {
                            return Unit
                        }
                        task = current
                        // The task found first is kept in thirdArg because the reload below may
                        // return null, and the event still needs its fields.
                        thirdArg = current
                        resumeState = 2
                        if (queue.updateState(id, TaskState.PENDING, null, this) === suspended) return suspended
                    }
                    thirdArg = task
                    resumeState = 3
                    reloaded = queue.findTask(id, this)
                    if (reloaded === suspended) return suspended
                }
                // If the reload finds nothing, the listener is skipped, but the event is still
                // posted.
                val updated = reloaded as QueuedTask?
                if (updated != null) {
                    queue.listener.onTaskChanged(updated)
                }
                // The event is built from the task fetched before the PENDING update, not from the
                // reloaded copy.
                val requeued = task!!
                TaskEvents.post(
                    TaskRequeuedEvent(
                        requeued.id,
                        requeued.title,
                        requeued.url,
                        requeued.fileName,
                        requeued.filePath,
                        requeued.type.name
                    )
                )
                Unit
            }
            // Fetches a bitmap for key unless BitmapCache.find already returns one. In that case
            // it returns null without loading. Otherwise LoadBitmapTask goes to h29.J with
            // Dispatchers.IO. A null bitmap returns null, while a non-null one is handed to
            // SaveBitmapTask the same way and then returned. The bitmap waits in thirdArg across
            // the save so that state 2 can return it.
            4 -> {
                val key = firstArg as String
                val context = secondArg as Context
                val suspended = COROUTINE_SUSPENDED
                val loaded: Any?
                when (resumeState.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        // A cache hit returns null, not the cached bitmap, so callers get a bitmap
                        // back only when one was loaded and saved in this run.
                        if (BitmapCache.find(context, key) != null) {
                            return null
                        }
                        resumeState = 1
                        loaded = h29.J(Dispatchers.IO, LoadBitmapTask(key, context, null), this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        loaded = result.getOrThrow()
                    }
                    2 -> {
                        val saved = thirdArg as Bitmap?
                        result.throwOnFailure()
                        return saved
                    }
                    else -> {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Example: a cache miss whose load yields null returns null and skips the save
                // entirely.
                val bitmap = loaded as Bitmap? ?: return null
                thirdArg = bitmap
                resumeState = 2
                if (h29.J(Dispatchers.IO, SaveBitmapTask(key, context, bitmap, null), this) === suspended) return suspended
                bitmap
            }
            // Starts collecting upstream into shared according to the c97 start mode in thirdArg.
            // With b97.a, it collects at once (state 1). With b97.b, it first suspends on
            // d54.k(shared.g(), fw2(2, null)) (state 2) and then collects (state 3). Any other
            // mode turns started.a(shared.g()) into commands via ji8.k and runs them through qh1.d
            // with a wv built from upstream and shared (state 4).
            5 -> {
                val upstream = firstArg as Flow
                val shared = secondArg as j87
                val suspended = COROUTINE_SUSPENDED
                when (resumeState.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        val started = thirdArg as c97
                        // Start modes are compared by identity, so only the exact b97.a and b97.b
                        // instances take these branches; every other c97 goes through its own a
                        // function.
                        if (started === b97.a) {
                            resumeState = 1
                            if (upstream.collect(shared, this) === suspended) return suspended
                            return Unit
                        }
                        if (started !== b97.b) {
                            val commands = ji8.k(started.a(shared.g()))
                            resumeState = 4
                            if (qh1.d(commands, wv(upstream, shared, null, 14), this) === suspended) return suspended
                            return Unit
                        }
                        resumeState = 2
                        if (d54.k(shared.g(), fw2(2, null), this) === suspended) return suspended
                    }
                    // States 1, 3 and 4 each follow the last call of their path, so a successful
                    // resume just ends with Unit.
                    1, 3, 4 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    2 -> result.throwOnFailure()
                    else -> {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                resumeState = 3
                if (upstream.collect(shared, this) === suspended) return suspended
                Unit
            }
            // Handles one paging event v for the k6 in firstArg. A wv5 has its a wrapped by a78
            // into a one-item list and passed to w.g with false. A vv5 passes its own a and b with
            // true. After either call succeeds, every listener in w.f is invoked. Any other event
            // type skips both the call and the listeners. States 1 and 2 resume those two calls.
            6 -> {
                val w = firstArg as k6
                val v = thirdArg as xv5
                val g = wy9.g
                val suspended = COROUTINE_SUSPENDED
                run processed@{
                    when (resumeState.toInt()) {
                        0 -> {
                            result.throwOnFailure()
                            if (v is wv5) {
                                val list = to0.v(a78(v.a))
                                resumeState = 1
                                // If w.g completes without suspending, processing jumps straight
                                // to the listener step.
                                if (w.g(list, false, null, g, this) !== suspended) return@processed
                                return suspended
                            }
                            val isRefresh = v is vv5
                            if (isRefresh) {
                                val refresh = v as vv5
                                resumeState = 2
                                if (w.g(refresh.a, true, refresh.b, g, this) !== suspended) return@processed
                                return suspended
                            }
                            if (!isRefresh) return@processed
                            if ((w.d as MutableStateFlow).getValue() as Boolean) {
                                resumeState = 3
                                if (uq6.y(this) === suspended) return suspended
                            }
                        }
                        1, 2 -> {
                            result.throwOnFailure()
                            return@processed
                        }
                        3 -> result.throwOnFailure()
                        else -> {
                            Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    if (v !is vv5) {
                        throw IllegalStateException("Paging received an event to process StaticList or LoadStateUpdate while\nprocessing Inserts and Drops. If you see this exception, it is most\nlikely a bug in the library. Please file a bug so we can fix it at:\nhttps://issuetracker.google.com/issues/new?component=413106")
                    }
                    for (page in v.a as List<a78>) {
                        page.b.size
                    }
                    throw IllegalStateException("Paging received a refresh event in the middle of an actively loading generation\nof PagingData. If you see this exception, it is most likely a bug in the library.\nPlease file a bug so we can fix it at:\nhttps://issuetracker.google.com/issues/new?component=413106")
                }
                // Listeners run only after a wv5 or vv5 has been handed to w.g without failing,
                // whether that call finished at once or after a resume.
                if (v is vv5 || v is wv5) {
                    for (listener in (w.f as ef1) as Iterable<Function0>) {
                        listener.invoke()
                    }
                }
                Unit
            }
            // Handles the PIN confirm action on ParentalControlActivity. When the screen is not
            // restricted, the typed PIN is saved under 'parental_pin_code', the app is unlocked
            // and the screen finishes. When it is restricted, the typed PIN is compared with the
            // stored one. A mismatch shakes the field, clears it and shows a snackbar. A match
            // unlocks the app and opens MainActivity or QuickSearchActivity, depending on
            // sessionToken.
            7 -> {
                val imm = secondArg as InputMethodManager
                val screen = firstArg as ParentalControlActivity
                val activity = screen.self
                val suspended = COROUTINE_SUSPENDED
                run pinSaved@{
                    run pinVerified@{
                        var matched: Any? = result.getOrThrow()
                        when (resumeState.toInt()) {
                            0 -> {
                                result.throwOnFailure()
                                val settings = Repositories.settings()
                                // Unrestricted means the user is choosing a PIN, so whatever was
                                // typed, including an empty string, is stored as the new one.
                                if (!screen.restricted) {
                                    val pin = screen.pinStore.pinInput.text.toString()
                                    imm.hideSoftInputFromWindow(screen.pinStore.pinInput.windowToken, 0)
                                    thirdArg = settings
                                    resumeState = 3
                                    Prefs.store.putString("parental_pin_code", pin)
                                    return@pinSaved
                                }
                                val pin = screen.pinStore.pinInput.text.toString()
                                thirdArg = settings
                                resumeState = 1
                                Repositories.settings()
                                // The stored PIN falls back to "1234" when none was saved, so
                                // typing that value unlocks a screen that never had a PIN set.
                                matched = pin == Prefs.store.getString("parental_pin_code", "1234")
                            }
                            1 -> result.throwOnFailure()
                            2 -> {
                                result.throwOnFailure()
                                return@pinVerified
                            }
                            3 -> {
                                result.throwOnFailure()
                                return@pinSaved
                            }
                            4 -> {
                                result.throwOnFailure()
                                screen.finish()
                                return Unit
                            }
                            else -> {
                                Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        if (!(matched as Boolean)) {
                            val pinView: View = screen.pinStore.pinInput
                            val onShakeEnd = AnimationEndAction(8)
                            var isTelevision = false
                            try {
                                // The television flag is read inside try, so a failed lookup
                                // leaves isTelevision false; haptic feedback is skipped only on
                                // television.
                                isTelevision = pinView.resources.getBoolean(R.bool.nextui_television)
                            } catch (e: Throwable) {
                            }
                            if (!isTelevision) {
                                Haptics.perform(pinView, HapticEffect.DESTRUCTIVE_ACTION)
                            }
                            // The shake amplitude is 16 dp converted to pixels, and each
                            // keyframe's second value is scaled by it. Example: at density 2.0, a
                            // keyframe value of 1 moves the field 32 pixels along X.
                            val offset = pinView.resources.displayMetrics.density * 16.0f
                            val frames = ShakeAnimation.keyframes as Iterable<*>
                            val keyframeList = ArrayList<Keyframe>(r71.Y(frames, 10))
                            for (frame in frames) {
                                val point = frame as Pair
                                // Each Pair gives the keyframe's time fraction in a and its offset
                                // multiplier in b.
                                keyframeList.add(
                                    Keyframe.ofFloat((point.a as Number).toFloat(), (point.b as Number).toFloat() * offset)
                                )
                            }
                            val keyframes = keyframeList.toTypedArray()
                            val holders = arrayOf(PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, *keyframes))
                            val animator = ValueAnimator.ofPropertyValuesHolder(*holders)
                            // The shake lasts 420 ms with a decelerating curve; the listeners get
                            // pinView for updates and AnimationEndAction(8) for the end.
                            animator.setDuration(420L)
                            animator.interpolator = DecelerateInterpolator()
                            animator.addUpdateListener(ViewUpdateListener(pinView, 1))
                            animator.addListener(AnimatorEndAction(onShakeEnd, 11))
                            animator.start()
                            // The wrong entry is cleared so the next attempt starts from an empty
                            // field.
                            screen.pinStore.pinInput.setText("")
                            val coordinator = screen.pinStore.coordinator
                            val string = screen.getString(NPFog.d(2091192242))
                            // A duration of 0 is Snackbar.LENGTH_LONG. snackbar.e is called with
                            // any anchor found for the coordinator and then with the PIN field.
                            val snackbar = Snackbar.make(activity, coordinator, string, 0)
                            val anchor = ViewUtils3.findAnchorView(coordinator)
                            if (anchor != null) {
                                snackbar.e(anchor)
                            }
                            snackbar.e(screen.pinStore.pinInput)
                            snackbar.i()
                            return Unit
                        }
                        imm.hideSoftInputFromWindow(screen.pinStore.pinInput.windowToken, 0)
                        thirdArg = null
                        resumeState = 2
                        // Unlocking happens before any activity starts, so the next screen already
                        // sees the unlocked state.
                        SettingsRepository.setUnlocked(true)
                    }
                    // Compares the session token with the literal package string. A match opens
                    // MainActivity; anything else, including null, opens QuickSearchActivity.
                    if (screen.sessionToken == "com.torlelio.superapp") {
                        screen.startActivity(Intent(activity, MainActivity::class.java))
                    } else {
                        screen.startActivity(Intent(activity, QuickSearchActivity::class.java))
                    }
                    screen.finish()
                    return Unit
                }
                thirdArg = null
                resumeState = 4
                SettingsRepository.setUnlocked(true)
                screen.finish()
                Unit
            }
            // Finishes QuickSearchActivity setup. It loads the incognito preference (state 1) and
            // awaits restoreSession with whether a saved Bundle exists (state 2). Then, without
            // further suspension, it wires the pager, the tab strip, background launches, the
            // incognito notification and settings warm-up before marking the activity ready. The
            // activity rides in thirdArg only across the first suspension.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                run sessionRestored@{
                    val target: QuickSearchActivity
                    val incognito: Any?
                    when (resumeState.toInt()) {
                        0 -> {
                            result.throwOnFailure()
                            target = firstArg as QuickSearchActivity
                            val viewModel = target.viewModel
                            thirdArg = target
                            resumeState = 1
                            incognito = viewModel.preferences.loadIncognito.invoke(this)
                            if (incognito === suspended) return suspended
                        }
                        1 -> {
                            target = thirdArg as QuickSearchActivity
                            result.throwOnFailure()
                            incognito = result.getOrThrow()
                        }
                        2 -> {
                            result.throwOnFailure()
                            return@sessionRestored
                        }
                        else -> {
                            Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // The incognito flag must be set before the pager adapter is built, because
                    // TabPagerAdapter receives activity.incognito.
                    target.incognito = incognito as Boolean
                    val restoring = firstArg as QuickSearchActivity
                    // Only whether saved state exists is passed on; the Bundle itself is read
                    // again further down to pick the active tab.
                    val restored = (secondArg as Bundle?) != null
                    thirdArg = null
                    resumeState = 2
                    if (restoring.restoreSession(restored, this) === suspended) return suspended
                }
                val activity = firstArg as QuickSearchActivity
                activity.viewModel.bindSession(activity.sessionTag)
                activity.pager = activity.binding.pager
                val fragment = activity.quickSearchShellFragment
                val pagerAdapter = TabPagerAdapter(fragment, activity.incognito, activity.sessionTag)
                activity.pagerAdapter = pagerAdapter
                activity.pager?.adapter = pagerAdapter
                val offscreenPager = activity.pager
                if (offscreenPager != null) {
                    // The offscreen limit is -1 on low-RAM devices; otherwise it is the page count
                    // minus one, clamped to 1..3. Example: 5 pages give min(3, max(1, 4)) = 3. A
                    // single page gives 1, and a null adapter counts as one page, so it also gives
                    // 1.
                    val limit: Int
                    if (FontCompat.isLowRamDevice(activity)) {
                        limit = -1
                    } else {
                        val current = activity.pagerAdapter
                        limit = Math.min(3, Math.max(1, (if (current != null) current.pages.size else 1) - 1))
                    }
                    offscreenPager.offscreenPageLimit = limit
                }
                // Swiping is turned off, and the pager and its inner RecyclerView both stop saving
                // view state, so tab pages change only through code.
                activity.pager?.isUserInputEnabled = false
                activity.pager?.isSaveEnabled = false
                activity.pager?.isSaveFromParentEnabled = false
                // The pager's first child is treated as its RecyclerView. If it is something else,
                // the item animator and save flags are left as they are.
                val childAt = activity.pager?.getChildAt(0)
                val pageList = childAt as? RecyclerView
                if (pageList != null) {
                    pageList.itemAnimator = null
                    pageList.isSaveEnabled = false
                    pageList.isSaveFromParentEnabled = false
                }
                activity.pager?.registerOnPageChangeCallback(TabPageCallback(activity))
                val binding = activity.binding
                val scope = LifecycleScopes.coroutineScope(activity.a)
                val action = QuickSearchAction(activity, 2)
                // These method references bind this activity, so the tab strip calls back into it
                // to resolve, show, close and add tabs.
                val resolveTab: () -> String = activity::resolveActiveTabId
                val showTab: (String) -> Unit = activity::showActiveTab
                val closeTab: (String) -> Unit = activity::closeTab
                val addTab: () -> Unit = activity::addNewTab
                val actions = TabStripActions(action, resolveTab, showTab, closeTab, addTab)
                val controller = TabStripController(activity, binding, activity, scope, actions)
                controller.adapter = TabStripAdapter(scope, showTab, closeTab)
                val tabList = binding.tabList
                val tabBar: View = binding.tabBar
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so tabs lay out in one row.
                tabList.layoutManager = LinearLayoutManager(activity, 0, false)
                tabList.adapter = controller.adapter as TabStripAdapter
                val itemAnimator = tabList.itemAnimator
                val changeAnimator = itemAnimator as? ms1
                // The ms1 flag is changed only when the list's item animator actually is an ms1.
                if (changeAnimator != null) {
                    changeAnimator.g = false
                }
                binding.newTabButton.setOnClickListener(ClickAction(controller, 4))
                tabBar.addOnLayoutChangeListener(LayoutChangeAction(controller, 0))
                WindowInsetsHelper.applyInsets(Pair(tabBar, WindowInsetSide.TABLET_TOP_ONLY))
                // Two TabStripTask jobs, with codes 1 and 3, are launched in the activity's
                // lifecycle scope before the first refresh, and the controller is stored on the
                // activity afterwards.
                CoroutineLauncher.launch(scope, null, null, TabStripTask(controller, null, 1), 3)
                CoroutineLauncher.launch(scope, null, null, TabStripTask(controller, null, 3), 3)
                controller.refresh()
                activity.tabStrip = controller
                val lifecycleScope = LifecycleScopes.coroutineScope(activity.a)
                val io = Dispatchers.IO
                CoroutineLauncher.launch(lifecycleScope, io, null, BackgroundTask(2, null, 20), 2)
                // A null Bundle means a fresh start, so the launch intent is handled. Otherwise
                // the saved 'active_tab_id' is shown first. Either way, the resolved active tab is
                // shown afterwards.
                val savedState = secondArg as Bundle?
                if (savedState == null) {
                    activity.handleIntent(activity.intent)
                } else {
                    activity.showActiveTab(savedState.getString("active_tab_id"), false)
                }
                activity.showActiveTab(activity.resolveActiveTabId(), false)
                // In incognito mode, a builder on 'persistent_notification_channel' gets an icon,
                // texts and a stop action. That action's PendingIntent reopens QuickSearchActivity
                // with 'exit_app_incognito' set to true, and the built result goes to vi5 with id
                // 1. Outside incognito, the notifier cancels instead.
                if (activity.incognito) {
                    val notifier = activity.notifier
                    val context = notifier.context
                    val intent = Intent(context, QuickSearchActivity::class.java)
                    intent.putExtra("exit_app_incognito", true)
                    intent.addFlags(268468224)
                    val exitIntent = PendingIntent.getActivity(context, 0, intent, 201326592)
                    val builder = wg5(context, "persistent_notification_channel")
                    builder.B.icon = R.drawable.ic_incognito
                    builder.e = wg5.c(context.getString(NPFog.d(2091192050)))
                    builder.f = wg5.c(context.getString(NPFog.d(2091192053)))
                    builder.k = 0
                    builder.e(2, true)
                    builder.C = true
                    builder.a(R.drawable.ic_stop, exitIntent, context.getString(NPFog.d(2091191817)))
                    vi5(context).a(1, builder.b())
                } else {
                    activity.notifier.cancel()
                }
                // If qh1.e exists and its h() is true, only f() is called on it. Otherwise
                // SettingsTask is launched on FontCompat.mainScope with Dispatchers.IO. That path
                // needs CoreRepositories.current and mainScope to be set, or the body throws
                // IllegalStateException.
                val warm = qh1.e
                if (warm != null && warm.h()) {
                    val current = qh1.e
                    current?.f()
                } else {
                    val repositories = CoreRepositories.current
                    if (repositories == null) {
                        Intrinsics.throwIllegalState("Core repositories are not initialized yet.")
                        return null
                    }
                    val settings = repositories.settings
                    val runtimeScope = FontCompat.mainScope
                    if (runtimeScope == null) {
                        Intrinsics.throwIllegalState("Application runtime is not initialized yet.")
                        return null
                    }
                    CoroutineLauncher.launch(runtimeScope, io, null, SettingsTask(settings, null, 8), 2)
                }
                // isReady is set only after every step above has completed; an exception earlier
                // leaves it false and onReady uncalled.
                activity.isReady = true
                activity.onReady()
                Unit
            }
            9 -> awaitJobAndInvoke(result)
            10 -> clearAppCacheSuspend(result)
            // Handles the xk4 with the qx8 setup in thirdArg. When v.a.q is set and the API level
            // is below 31, it first suspends on h29.J with jb8.w(d.f) and a gm0 task. It then
            // calls aq4.c(), takes w.b() and returns whatever rx8.b yields for it, resuming in
            // state 2 if that suspends.
            11 -> {
                val w = firstArg as xk4
                val v = thirdArg as qx8
                val suspended = COROUTINE_SUSPENDED
                when (resumeState.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        val b = v.b
                        val a = v.a
                        val x = secondArg as jw8
                        val d = v.d
                        resumeState = 1
                        var awaited: Any? = Unit
                        // SDK_INT below 31 means releases before Android 12; on newer releases, or
                        // when q is false, the extra step is skipped and awaited stays Unit.
                        if (a.q && Build.VERSION.SDK_INT < 31) {
                            val f1 = d.f as ou6
                            val done = h29.J(jb8.w(f1), gm0(w, a, x, b, null, 10), this)
                            if (done === suspended) {
                                awaited = done
                            }
                        }
                        if (awaited === suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    2 -> {
                        result.throwOnFailure()
                        return result.getOrThrow()
                    }
                    else -> {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                aq4.c()
                val sr = w.b()
                resumeState = 2
                val outcome = rx8.b(sr, w, this)
                if (outcome !== suspended) return outcome
                suspended
            }
            12 -> loadFlags(result)
            13 -> loadAdTraced(result)
            14 -> startupWebView(result)
            15 -> interceptForTracing(result)
            16 -> pingUrl(result)
            17 -> trackNativeAdView(result)
            18 -> startOmidSession(result)
            19 -> refreshBannerTraced(result)
            else -> {
                // Runs x52.a for the x52 in secondArg inside a th3 trace for
                // CUI_NAME_SDKINIT_INIT_OMID. A new trace comes from kz2.a when ji3.b().a is null;
                // otherwise one comes from ji3.a. The trace is saved in firstArg and thirdArg
                // before the call. It is closed with ji8.g on success or passed to rethrowTraced
                // on any failure.
                val suspended = COROUTINE_SUSPENDED
                val trace: th3
                when (resumeState.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        val x = secondArg as x52
                        val g = x.g
                        val wv1 = wv0.CUI_NAME_SDKINIT_INIT_OMID
                        val a1 = emptyList<Any?>()
                        val ur = ur2()
                        val fh = fh1()
                        val tu = tu2()
                        val s = s8()
                        val mi = mi3(ur, fh, tu, s)
                        val fresh = ji3.b().a == null
                        trace = if (fresh) kz2.a(g, wv1, a1, mi) else ji3.a(wv1, a1, true)
                        val started = try {
                            thirdArg = trace
                            firstArg = trace
                            // States 1 and 2 record which factory made the trace; the resume path
                            // treats both alike.
                            if (fresh) resumeState = 1 else resumeState = 2
                            x52.a(x, this)
                        } catch (e: Throwable) {
                            rethrowTraced(trace, e)
                        }
                        if (started === suspended) return suspended
                    }
                    1, 2 -> {
                        trace = firstArg as th3
                        try {
                            result.throwOnFailure()
                        } catch (e: Throwable) {
                            rethrowTraced(trace, e)
                        }
                    }
                    else -> {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                ji8.g(trace, null)
                Unit
            }
        }
    }

    /**
     * Takes the job from the receiver scope's context and passes it to gate.w. If that yields
     * true, it runs block and then calls gate.q with the same job, whether block returned or
     * threw. A false result returns Unit without running block or calling q. States: 1 after w, 2
     * after block, 3 after the q that follows success, and 4 after the q that follows a failure,
     * which then rethrows the saved error.
     */
    private fun awaitJobAndInvoke(result: Result<Any?>): Any? {
        val gate = (firstArg as ck4).b as vs6
        val suspended = COROUTINE_SUSPENDED
        lateinit var job: a74
        run finished@{
            lateinit var failure: Throwable
            run failed@{
                var acquired: Any? = result.getOrNull()
                when (resumeState.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        // The element under key v35.d is expected in the scope's context; a
                        // missing element throws IllegalStateException before anything is
                        // acquired.
                        val element = (thirdArg as CoroutineScope).F().get(v35.d)
                        if (element == null) {
                            Intrinsics.throwIllegalState("Internal error. coroutineScope should've created a job.")
                            return null
                        }
                        job = element as a74
                        // The job goes into thirdArg before each suspension that needs it later,
                        // since the local is lost when the body returns.
                        thirdArg = job
                        resumeState = 1
                        acquired = gate.w(job, this)
                        if (acquired === suspended) return suspended
                    }
                    1 -> {
                        job = thirdArg as a74
                        result.throwOnFailure()
                    }
                    2 -> {
                        job = thirdArg as a74
                        try {
                            result.throwOnFailure()
                            return@finished
                        } catch (e: Throwable) {
                            failure = e
                            return@failed
                        }
                    }
                    3 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    4 -> {
                        val error = thirdArg as Throwable
                        result.throwOnFailure()
                        throw error
                    }
                    else -> {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only a true result from w lets block run; false ends the body quietly, and q is
                // never called for this job.
                if (!(acquired as Boolean)) {
                    return Unit
                }
                try {
                    val block = secondArg as Function1
                    thirdArg = job
                    resumeState = 2
                    if (block.invoke(this) === suspended) return suspended
                    return@finished
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // The job is released before the failure is rethrown.
            thirdArg = failure
            // The failure is kept in thirdArg so that state 4 can rethrow it after q resumes. If q
            // itself fails, that failure is thrown instead.
            resumeState = 4
            if (gate.q(job, this) !== suspended) {
                throw failure
            }
            return suspended
        }
        // On success, thirdArg is cleared before q, so state 3 needs nothing but q's result.
        thirdArg = null
        resumeState = 3
        if (gate.q(job, this) === suspended) return suspended
        return Unit
    }

    /**
     * Runs StorageTask code 9 through h29.J with fs1.c. A false outcome refreshes the storage
     * summary, shows a short snackbar over the scroll view and stops. A true outcome runs
     * StorageTask code 8, stores its StorageStats in statsBeforeClear and launches the system's
     * clear-app-cache intent through clearCacheLauncher. The fragment waits in thirdArg across the
     * second task.
     */
    private fun clearAppCacheSuspend(result: Result<Any?>): Any? {
        val context = secondArg as Context
        val fragment = firstArg as StorageFragment
        val suspended = COROUTINE_SUSPENDED
        lateinit var target: StorageFragment
        var outcome: Any? = result.getOrThrow()
        run loaded@{
            when (resumeState.toInt()) {
                0 -> {
                    result.throwOnFailure()
                    resumeState = 1
                    outcome = h29.J(fs1.c, StorageTask(context, null, 9), this)
                    if (outcome === suspended) return suspended
                }
                1 -> result.throwOnFailure()
                2 -> {
                    target = thirdArg as StorageFragment
                    result.throwOnFailure()
                    return@loaded
                }
                else -> {
                    Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            if (!(outcome as Boolean)) {
                fragment.updateStorageSummary()
                val binding = fragment.binding
                // If the fragment's binding or scroll view is already gone, the summary is still
                // refreshed but no snackbar is shown.
                if (binding != null) {
                    val scrollView = binding.scrollView as NestedScrollView?
                    if (scrollView != null) {
                        val string = fragment.getString(NPFog.d(2091191650))
                        // A duration of -1 is Snackbar.LENGTH_SHORT.
                        val snackbar = Snackbar.make(null, scrollView, string, -1)
                        val anchor = ViewUtils3.findAnchorView(scrollView)
                        if (anchor != null) {
                            snackbar.e(anchor)
                        }
                        snackbar.i()
                    }
                }
                return Unit
            }
            thirdArg = fragment
            resumeState = 2
            outcome = h29.J(fs1.c, StorageTask(context, null, 8), this)
            if (outcome === suspended) return suspended
            target = fragment
        }
        // The stats are stored before the clear intent is launched, so they describe storage as it
        // was before the clear.
        target.statsBeforeClear = outcome as StorageStats
        fragment.clearCacheLauncher.a(Intent("android.os.storage.action.CLEAR_APP_CACHE"), null)
        return Unit
    }

    /**
     * Loads flags once per pn: h.getAndSet(true) makes any later call return Unit at once. On API
     * 30+ it records the previous exit reason, launches wm job 0 and fetches a cq0 via qq0.b. It
     * then parses config.r() into n94 flags. These are either reset when the session count reaches
     * the limit (state 2), or stored, followed by reading an a70 (state 3), applying it through
     * h70.a (state 4) and launching wm job 2. Any failure falls back to a new n94 and awaits c1.b
     * (state 5).
     */
    private fun loadFlags(result: Result<Any?>): Any? {
        val scope = secondArg as CoroutineScope
        val w = firstArg as pn
        val a1 = wd2.a
        val suspended = COROUTINE_SUSPENDED
        run finished@{
            run recovered@{
                lateinit var failure: Throwable
                run failed@{
                    lateinit var config: cq0
                    run cacheApplied@{
                        var cached: Any? = null
                        run flagsParsed@{
                            var activityManager: ActivityManager? = null
                            var fetched: Any? = result.getOrNull()
                            when (resumeState.toInt()) {
                                0 -> {
                                    result.throwOnFailure()
                                    val h = w.h
                                    val b = w.b
                                    // getAndSet makes the load run at most once per pn, even when
                                    // calls race; every later call ends immediately with Unit.
                                    if (h.getAndSet(true)) {
                                        return Unit
                                    }
                                    activityManager = b.getSystemService(ActivityManager::class.java)
                                    try {
                                        // Exit reasons are read only on API 30 and above. A
                                        // failure here is logged at level 4 and does not stop the
                                        // flag load.
                                        if (Build.VERSION.SDK_INT >= 30) {
                                            val list = nd7.m(activityManager, b.packageName)
                                            val info = b4.d(CollectionUtils.firstOrNull(list))
                                            if (info != null) {
                                                ji3.a().e().Q = b19.b(info)
                                                ji3.a().e().R = b19.o(info)
                                            }
                                        }
                                    } catch (e2: Throwable) {
                                        zi3.a(4, "Failed to get previous app exit reason, flags may still be loaded.", e2)
                                    }
                                    CoroutineLauncher.launch(scope, a1, null, t12(wm(w, null, 0), null), 2)
                                    try {
                                        val c1 = w.c
                                        // The activity manager is kept in thirdArg because the
                                        // crash-loop check further down still needs it after qq0.b
                                        // resumes.
                                        thirdArg = activityManager
                                        resumeState = 1
                                        fetched = qq0.b(c1, this)
                                        if (fetched === suspended) return suspended
                                    } catch (e2: Throwable) {
                                        failure = e2
                                        return@failed
                                    }
                                }
                                1 -> {
                                    activityManager = thirdArg as ActivityManager?
                                    try {
                                        result.throwOnFailure()
                                    } catch (e2: Throwable) {
                                        failure = e2
                                        return@failed
                                    }
                                }
                                2 -> {
                                    try {
                                        result.throwOnFailure()
                                        return@finished
                                    } catch (e2: Throwable) {
                                        failure = e2
                                        return@failed
                                    }
                                }
                                3 -> {
                                    config = thirdArg as cq0
                                    try {
                                        result.throwOnFailure()
                                        cached = result.getOrThrow()
                                        return@flagsParsed
                                    } catch (e2: Throwable) {
                                        failure = e2
                                        return@failed
                                    }
                                }
                                4 -> {
                                    config = thirdArg as cq0
                                    try {
                                        result.throwOnFailure()
                                        return@cacheApplied
                                    } catch (e2: Throwable) {
                                        failure = e2
                                        return@failed
                                    }
                                }
                                // State 5 follows the fallback's c1.b call; its failure still sets
                                // w.g before escaping, like every other exit of the recovery path.
                                5 -> {
                                    try {
                                        result.throwOnFailure()
                                        return@recovered
                                    } catch (e: Throwable) {
                                        w.g.set(true)
                                        throw e
                                    }
                                }
                                else -> {
                                    Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                            try {
                                config = fetched as cq0
                                val blank: Boolean
                                // w.r is true only when config.s() is false and config.r() is
                                // blank. Example: s() false and r() of "  " give true, while s()
                                // true always gives false.
                                if (!config.s()) {
                                    val s = config.r()
                                    blank = StringUtils.isBlank(s)
                                } else {
                                    blank = false
                                }
                                w.r = blank
                                var flags: n94?
                                try {
                                    // A parse error is reported to ji3, and its message is added
                                    // to the e().s list, or the class name when the message is
                                    // null. flags then stays null.
                                    flags = hf3().e(config.r(), kb8(n94::class.java)) as n94?
                                } catch (e2: Exception) {
                                    val th = ji3.a()
                                    th.a(e2)
                                    val message = e2.message
                                    th.e().s.add(message ?: e2.javaClass.name)
                                    flags = null
                                }
                                if (flags != null) {
                                    w.p = true
                                    val sessions = config.t()
                                    // The session limit defaults to 5 when the flag is absent or
                                    // unreadable, and is then clamped to 1..10. Example: a flag
                                    // value of 25 gives 10, so 10 or more sessions trigger a
                                    // reset; a value of 0 gives 1.
                                    var number: Number? = 5
                                    try {
                                        val element = flags.z("gads:max_sessions_before_flag_reset")
                                        number = element.j()
                                    } catch (e2: Exception) {
                                    }
                                    var reset = false
                                    if (sessions >= Math.max(1, Math.min(number!!.toInt(), 10))) {
                                        reset = true
                                        // On API 30+, when
                                        // 'gads:use_previous_exit_reasons_for_crash_loop_detection'
                                        // is true (also the default when unreadable), pn.a with
                                        // the activity manager can cancel the reset by returning
                                        // false. If that check throws, the reset goes ahead.
                                        if (Build.VERSION.SDK_INT >= 30) {
                                            var useExitReasons: Boolean? = true
                                            try {
                                                val element = flags.z("gads:use_previous_exit_reasons_for_crash_loop_detection")
                                                useExitReasons = element.c()
                                            } catch (e2: Exception) {
                                            }
                                            if (useExitReasons!!) {
                                                try {
                                                    if (!pn.a(w, activityManager, flags)) {
                                                        reset = false
                                                    }
                                                } catch (e2: Throwable) {
                                                    zi3.a(4, "Failed to get previous app exit reasons, flags will be reset.", e2)
                                                }
                                            }
                                        }
                                    }
                                    // A reset suspends on pn.a(w, this) in state 2 and skips
                                    // storing the parsed flags and the whole cache step.
                                    if (reset) {
                                        thirdArg = null
                                        resumeState = 2
                                        if (pn.a(w, this) === suspended) return suspended
                                        return@finished
                                    }
                                    w.j = flags
                                    val c = w.c
                                    // The config goes into thirdArg so that states 3 and 4 can
                                    // still call config.p() after resuming.
                                    thirdArg = config
                                    resumeState = 3
                                    cached = qq0.a(c, this)
                                    if (cached === suspended) return suspended
                                    return@flagsParsed
                                }
                                // Reached only when flags failed to parse: it launches wm job 1,
                                // then sets w.g and returns without the yy6 launch that other
                                // completions make.
                                CoroutineLauncher.launch(scope, a1, null, t12(wm(w, null, 1), null), 2)
                            } catch (e2: Throwable) {
                                failure = e2
                                return@failed
                            }
                            w.g.set(true)
                            return Unit
                        }
                        try {
                            // A null cached value skips h70.a and goes straight to storing
                            // config.p().
                            val adCache = cached as a70?
                            if (adCache != null) {
                                val d = w.d
                                thirdArg = config
                                resumeState = 4
                                if (h70.a(d, adCache, this) === suspended) return suspended
                            }
                        } catch (e2: Throwable) {
                            failure = e2
                            return@failed
                        }
                    }
                    try {
                        // This is the success path: w.k takes config.p() and wm job 2 is launched
                        // before the shared finish.
                        w.k.set(config.p())
                        CoroutineLauncher.launch(scope, a1, null, t12(wm(w, null, 2), null), 2)
                        return@finished
                    } catch (e2: Throwable) {
                        failure = e2
                    }
                }
                // Falls back to empty flags when loading failed.
                try {
                    // The failure is recorded with ji3 and e().m is set false, and w.j becomes a
                    // new n94 before c1.b is awaited in state 5. If this recovery itself throws,
                    // w.g is still set before the error escapes.
                    val th = ji3.a()
                    th.e().m = false
                    th.a(failure)
                    w.j = n94()
                    val c1 = w.c
                    thirdArg = null
                    resumeState = 5
                    if (c1.b(this) === suspended) return suspended
                } catch (e: Throwable) {
                    w.g.set(true)
                    throw e
                }
            }
            try {
                // w.o is cleared only on the recovery path; a failure here also sets w.g before
                // rethrowing.
                w.o.set(false)
            } catch (e: Throwable) {
                w.g.set(true)
                throw e
            }
        }
        // Every normal finish sets w.g to true and then launches yy6 job 1, so w.g reads true once
        // the loader is done.
        w.g.set(true)
        CoroutineLauncher.launch(scope, a1, null, t12(yy6(w, null, 1), null), 2)
        return Unit
    }

    /**
     * Runs x.a for a wo2 request inside a th3 trace for CUI_NAME_ADREQUEST, first writing x.f,
     * x.g, the h.n() string (empty when null) and false into x.c.a. A new trace from kz2.a is
     * tagged with x.g's string; one taken from ji3.a gets an empty list. The result is cast to
     * Flow?, a pu0 is passed to zi3.a with false, and the trace is closed before the flow is
     * returned.
     */
    private fun loadAdTraced(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val trace: th3
        val loaded: Any?
        when (resumeState.toInt()) {
            0 -> {
                result.throwOnFailure()
                val x = secondArg as wo2
                val e2 = x.e
                val wv1 = wv0.CUI_NAME_ADREQUEST
                val list = to0.v(x.g.toString())
                val c = x.c
                // A null ji3.b().a selects a new trace; otherwise ji3.a supplies one. The choice
                // is stored as state 1 or 2, but both resume the same way.
                val fresh = ji3.b().a == null
                trace = if (!fresh) ji3.a(wv1, emptyList<Any?>(), true) else kz2.a(e2, wv1, list, c)
                loaded = try {
                    val a1 = x.c.a
                    a1.a = x.f
                    a1.c = x.g
                    val s1 = x.h.n()
                    a1.b = s1 ?: ""
                    a1.f = false
                    // The trace is saved in both slots before x.a may suspend, and the resume path
                    // reads it from firstArg.
                    thirdArg = trace
                    firstArg = trace
                    if (fresh) resumeState = 1 else resumeState = 2
                    x.a(this)
                } catch (e: Throwable) {
                    rethrowTraced(trace, e)
                }
                if (loaded === suspended) return suspended
            }
            1, 2 -> {
                trace = firstArg as th3
                try {
                    result.throwOnFailure()
                } catch (e: Throwable) {
                    rethrowTraced(trace, e)
                }
                loaded = result.getOrThrow()
            }
            else -> {
                Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val response = try {
            val flow = loaded as Flow?
            if (flow is pu0) {
                // Only a pu0 flow gets the extra zi3.a call; other flows, and null, are returned
                // as they are.
                zi3.a(flow, false)
            }
            flow
        } catch (e: Throwable) {
            rethrowTraced(trace, e)
        }
        ji8.g(trace, null)
        return response
    }

    /**
     * Runs iq3.a for an iq3 inside a CUI_NAME_STARTUP_WEBVIEW trace, with the same trace choice as
     * the other traced bodies, and closes the trace with ji8.g on success. x.k.e0() runs after
     * success and after any failure, including one from the trace setup. It does not run when the
     * call suspends, because that return leaves the try without reaching it; the resumed call runs
     * it instead.
     */
    private fun startupWebView(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = resumeState.toInt()
        if (state == 0) {
            result.throwOnFailure()
        } else if (state != 1 && state != 2) {
            Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val trace: th3
            // States 1 and 2 skip setup and only check the resumed result against the trace saved
            // in firstArg.
            if (state == 0) {
                val x = secondArg as iq3
                val h = x.h
                val wv1 = wv0.CUI_NAME_STARTUP_WEBVIEW
                val a1 = emptyList<Any?>()
                val mi = mi3(ur2(), fh1(), tu2(), s8())
                val fresh = ji3.b().a == null
                trace = if (fresh) kz2.a(h, wv1, a1, mi) else ji3.a(wv1, a1, true)
                val started = try {
                    thirdArg = trace
                    firstArg = trace
                    if (fresh) resumeState = 1 else resumeState = 2
                    iq3.a(x, this)
                } catch (e: Throwable) {
                    rethrowTraced(trace, e)
                }
                if (started === suspended) return suspended
            } else {
                trace = firstArg as th3
                try {
                    result.throwOnFailure()
                } catch (e: Throwable) {
                    rethrowTraced(trace, e)
                }
            }
            ji8.g(trace, null)
        } catch (e: Throwable) {
            (secondArg as iq3).k.e0()
            throw e
        }
        (secondArg as iq3).k.e0()
        return Unit
    }

    /**
     * Decides whether a WebView request is fetched again for network tracing. It returns a
     * response made by h29.b, or null to leave the request alone. Only http and https URIs are
     * considered, and only while 'gads:disable_webview_request_network_tracing' is false. Tracing
     * proceeds when w81.a on w.g yields true; when w.g is null or the result is false, it proceeds
     * only if 'GoogleMobileAdsNetwork' is loggable at VERBOSE (level 2).
     */
    private fun interceptForTracing(result: Result<Any?>): Any? {
        val request = secondArg as WebResourceRequest
        val w = firstArg as iy0
        val h = w.h
        val v = thirdArg as Uri
        val suspended = COROUTINE_SUSPENDED
        lateinit var failure: Exception
        run failed@{
            var value: Any? = result.getOrNull()
            run received@{
                run traced@{
                    run checkLogging@{
                        when (resumeState.toInt()) {
                            0 -> {
                                result.throwOnFailure()
                                // Scheme checks ignore case, so 'HTTPS' passes too; any other
                                // scheme returns null before the flag is even read.
                                if (!StringUtils2.equalsIgnoreCase(v.scheme, "http", true) && !StringUtils2.equalsIgnoreCase(v.scheme, "https", true)) {
                                    return null
                                }
                                if (w.f.a("gads:disable_webview_request_network_tracing", false, ao.`a$5`) as Boolean) {
                                    return null
                                }
                                val g = w.g ?: return@checkLogging
                                resumeState = 1
                                value = w81.a(g, this)
                                if (value === suspended) return suspended
                            }
                            1 -> result.throwOnFailure()
                            2 -> {
                                try {
                                    result.throwOnFailure()
                                    return null
                                } catch (e: Exception) {
                                    failure = e
                                    return@failed
                                }
                            }
                            3 -> {
                                try {
                                    result.throwOnFailure()
                                    return@received
                                } catch (e: Exception) {
                                    failure = e
                                    return@failed
                                }
                            }
                            else -> {
                                Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        if (value as Boolean) return@traced
                    }
                    if (!Log.isLoggable("GoogleMobileAdsNetwork", 2)) {
                        return null
                    }
                }
                try {
                    val path = v.path
                    if (path != null) {
                        // A path ending in any sw0.a suffix, compared ignoring case, is handed to
                        // h.a with the URI string and headers, and the body then returns null
                        // either way. Other paths are fetched through hb9.b in state 3.
                        for (suffix in sw0.a) {
                            if (StringUtils2.endsWith(path, suffix as String, true)) {
                                val s = v.toString()
                                val requestHeaders = request.requestHeaders
                                resumeState = 2
                                if (h.a(s, requestHeaders, this) === suspended) return suspended
                                return null
                            }
                        }
                    }
                    val url = URL(v.toString())
                    val requestHeaders = request.requestHeaders
                    resumeState = 3
                    value = hb9.b(h, url, requestHeaders, this, 10)
                    if (value === suspended) return suspended
                } catch (e: Exception) {
                    failure = e
                    return@failed
                }
            }
            try {
                val outcome = value as n49
                // Only an xu0 outcome can yield a response. Example: status 302 returns null, 200
                // is wrapped by h29.b, and any non-xu0 outcome also returns null.
                if (outcome is xu0) {
                    val response = outcome.b as a21
                    val code = response.a
                    if (300 <= code && code < 400) {
                        return null
                    }
                    return h29.b(response)
                }
                return null
            } catch (e: Exception) {
                failure = e
            }
        }
        // Any Exception on the fetch path is logged with the URI through mu0.c, and null is
        // returned; Throwables that are not Exceptions propagate.
        mu0.c("Failed to intercept request for network tracing: $v", failure)
        return null
    }

    /**
     * Sends a request for URI w through hb9.b, with headers from v.g.a(w) and client v.e. An xu0
     * outcome is then passed to v.a together with the y2 in secondArg; any other outcome ends
     * quietly. Any Exception, from building the URL to either call, is logged through mu0.b with
     * its message. Every path that does not suspend or throw returns Unit.
     */
    private fun pingUrl(result: Result<Any?>): Any? {
        val v = thirdArg as jx2
        val w = firstArg as Uri
        val suspended = COROUTINE_SUSPENDED
        run done@{
            lateinit var failure: Exception
            run failed@{
                var response: Any? = result.getOrNull()
                when (resumeState.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            val map = v.g.a(w)
                            val client = v.e
                            val url = URL(w.toString())
                            resumeState = 1
                            response = hb9.b(client, url, map, this, 26)
                            if (response === suspended) return suspended
                        } catch (e: Exception) {
                            failure = e
                            return@failed
                        }
                    }
                    1 -> {
                        try {
                            result.throwOnFailure()
                        } catch (e: Exception) {
                            failure = e
                            return@failed
                        }
                    }
                    2 -> {
                        try {
                            result.throwOnFailure()
                            return@done
                        } catch (e: Exception) {
                            failure = e
                            return@failed
                        }
                    }
                    else -> {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val outcome = response as n49
                    if (outcome !is xu0) return@done
                    val x = secondArg as y2
                    resumeState = 2
                    if (v.a(w, outcome, x, this) !== suspended) return@done
                } catch (e: Exception) {
                    failure = e
                    return@failed
                }
                return suspended
            }
            val message = failure.message
            mu0.b("Error while pinging URL: $w: $message", null)
        }
        return Unit
    }

    /**
     * Passes the NativeAdView to r.a (state 1). Then, if the weakly held u59 still exists and its
     * ew1 d() gives a layout, it passes that layout with xr0.OTHER to r.a (state 2). A cleared
     * WeakReference or a null layout skips the second call.
     */
    private fun trackNativeAdView(result: Result<Any?>): Any? {
        val r = (thirdArg as jp0).r
        val suspended = COROUTINE_SUSPENDED
        when (resumeState.toInt()) {
            0 -> {
                result.throwOnFailure()
                val adView = firstArg as NativeAdView
                resumeState = 1
                if (r.a(adView, this) === suspended) return suspended
            }
            1 -> result.throwOnFailure()
            2 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> {
                Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The holder is read only after the first call, so it may have been collected meanwhile;
        // that case simply ends with Unit.
        val holder = (secondArg as WeakReference<*>).get() as u59?
        if (holder != null) {
            val layout = (holder as ew1).d()
            if (layout != null) {
                resumeState = 2
                if (r.a(layout, xr0.OTHER, this) === suspended) return suspended
            }
        }
        return Unit
    }

    /**
     * Obtains a q89? from x52.a using the jy0's bridge. When d.S.a is 1, the arguments are
     * DEFINED_BY_JAVASCRIPT and VIDEO. Otherwise they are ONE_PIXEL when d.G is v1.ONE_PIXEL, else
     * BEGIN_TO_RENDER, and HTML_DISPLAY in both cases. A null session ends the body. Otherwise the
     * session goes to e.a with w and to e.f.b under 'StartOmidSession', and 'onSdkLoaded' is sent
     * through the bridge with a new n94.
     */
    private fun startOmidSession(result: Result<Any?>): Any? {
        val w = firstArg as jy0
        val x = secondArg as w62
        val e = x.e
        val suspended = COROUTINE_SUSPENDED
        lateinit var bridge: tx0
        val session: q89?
        when (resumeState.toInt()) {
            0 -> {
                result.throwOnFailure()
                bridge = w.a
                val d = x.d
                val q = d.S
                val a1 = q.a
                val b = q.b
                val q1 = if (a1 == 1) q31.DEFINED_BY_JAVASCRIPT
                    else if (d.G == v1.ONE_PIXEL) q31.ONE_PIXEL
                    else q31.BEGIN_TO_RENDER
                val d1 = if (a1 == 1) d00.VIDEO else d00.HTML_DISPLAY
                val x1 = d.x
                // The bridge is kept in thirdArg so that state 1 can still send 'onSdkLoaded'
                // through it after x52.a resumes.
                thirdArg = bridge
                resumeState = 1
                val created = x52.a(e, bridge, ha2.JAVASCRIPT, q1, d1, b, x1, this)
                if (created === suspended) return suspended
                session = created as q89?
            }
            1 -> {
                bridge = thirdArg as tx0
                result.throwOnFailure()
                session = result.getOrThrow() as q89?
            }
            2 -> {
                val started = thirdArg as q89
                result.throwOnFailure()
                x.i = started
                return Unit
            }
            else -> {
                Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (session == null) {
            return Unit
        }
        e.a(session, w)
        e.f.b("StartOmidSession", m52(session, 1))
        val n = n94()
        // The session waits in thirdArg so that state 2 can assign x.i after the bridge call
        // resumes; x.i is set only once that call has succeeded.
        thirdArg = session
        resumeState = 2
        if (bridge.a(n, "onSdkLoaded", this) === suspended) return suspended
        x.i = session
        return Unit
    }

    /**
     * Follows the same traced pattern as loadAdTraced, for a dq2 banner refresh. A new trace is
     * tagged with x.g's string and 'BANNER_AD_REFRESH', dq2.a runs, and its result is returned as
     * Pair? after the trace is closed with ji8.g.
     */
    private fun refreshBannerTraced(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val trace: th3
        val loaded: Any?
        when (resumeState.toInt()) {
            0 -> {
                result.throwOnFailure()
                val ss = arrayOfNulls<String>(2)
                val x = secondArg as dq2
                val e2 = x.e
                val wv1 = wv0.CUI_NAME_ADREQUEST
                ss[0] = x.g.toString()
                ss[1] = "BANNER_AD_REFRESH"
                // The tag list is built only for a new trace; one taken from ji3.a gets an empty
                // list instead.
                val list = ArrayUtils.listOf(ss)
                val c = x.c
                val fresh = ji3.b().a == null
                trace = if (!fresh) ji3.a(wv1, emptyList<Any?>(), true) else kz2.a(e2, wv1, list, c)
                loaded = try {
                    thirdArg = trace
                    firstArg = trace
                    if (fresh) resumeState = 1 else resumeState = 2
                    dq2.a(x, this)
                } catch (e: Throwable) {
                    rethrowTraced(trace, e)
                }
                if (loaded === suspended) return suspended
            }
            1, 2 -> {
                trace = firstArg as th3
                try {
                    result.throwOnFailure()
                } catch (e: Throwable) {
                    rethrowTraced(trace, e)
                }
                loaded = result.getOrThrow()
            }
            else -> {
                Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val refreshed = try {
            loaded as Pair?
        } catch (e: Throwable) {
            rethrowTraced(trace, e)
        }
        ji8.g(trace, null)
        return refreshed
    }

    /** Records [error] on [trace], maps it to the SDK's exception types and closes [trace]. */
    private fun rethrowTraced(trace: th3, error: Throwable): Nothing {
        // Mapping order: a w89 is rethrown as is. A b18 becomes lw0 and a CancellationException
        // becomes du0, and neither is passed to trace.a. A dv0 is rethrown as is, and anything
        // else is wrapped in iu0, both after trace.a. Example: an IOException goes to trace.b and
        // trace.a, then leaves as iu0.
        try {
            trace.b(error)
            if (error is w89) {
                throw error
            }
            if (error !is b18 && error !is CancellationException) {
                trace.a(error)
            }
            if (error is b18) {
                throw lw0(error)
            }
            if (error is CancellationException) {
                throw du0(error)
            }
            if (error is dv0) {
                throw error
            }
            throw iu0(error)
        } catch (thrown: Throwable) {
            // Whatever is thrown, mapped or original, is passed to ji8.g before it leaves, so the
            // trace is closed with the error that actually escapes.
            try {
                throw thrown
            } finally {
                ji8.g(trace, thrown)
            }
        }
    }
}
