/*
 * Packs many unrelated single-step suspend bodies into one SuspendLambda, with the kind byte
 * choosing which body runs. A caller invokes it as a two-argument function: invoke builds a fresh
 * instance bound to the same target and to the continuation passed as p2, then starts
 * invokeSuspend with a Unit result. invokeSuspend works in two passes. On the first pass a body
 * sets started, makes one suspending call with this as its continuation, and returns
 * COROUTINE_SUSPENDED if that call suspends. When resumed, the body skips the call and turns the
 * resumed value into its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.CoroutineSingletons
import unnamed.ResultUtils
import kotlin.coroutines.Continuation
import unnamed.CoroutineLauncher
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Job

import ads_mobile_sdk.ag
import ads_mobile_sdk.ao
import ads_mobile_sdk.d33
import ads_mobile_sdk.ex0
import ads_mobile_sdk.g0
import ads_mobile_sdk.hf2
import ads_mobile_sdk.hs
import ads_mobile_sdk.iy0
import ads_mobile_sdk.j23
import ads_mobile_sdk.jp0
import ads_mobile_sdk.kt0
import ads_mobile_sdk.mu0
import ads_mobile_sdk.p32
import ads_mobile_sdk.pu0
import ads_mobile_sdk.sb
import ads_mobile_sdk.t12
import ads_mobile_sdk.tu0
import ads_mobile_sdk.uo
import ads_mobile_sdk.v
import ads_mobile_sdk.wc1
import ads_mobile_sdk.xu0
import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.work.CoroutineWorker
import com.torlelio.nextui.appearance.AppearanceManager
import com.torlelio.superapp.app.setup.OnboardActivity
import java.util.LinkedHashSet

/**
 * Several suspend lambda bodies sharing one class; [kind] selects the body and
 * [started] marks whether the body has already suspended once.
 */
class CoroutineTask4 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Values 0 to 21 each have their own
     * branch, and all three when-expressions treat any other value as 22, the jp0 body.
     */
    val kind: Byte
    /**
     * The single receiver that a body needs. Each branch casts it to the type its kind expects, so
     * pairing a kind with the wrong target fails with ClassCastException at that cast.
     */
    val target: Any?
    var started: Boolean = false

    /**
     * Arity 2 matches the Function2 this class implements. started stays false, so the first
     * invokeSuspend pass makes the suspending call.
     */
    constructor(target: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.target = target
    }

    /**
     * For kind 9, started is not a resume marker. It is the Boolean later handed to the callback,
     * so this constructor fixes kind to 9 and stores that flag.
     */
    constructor(callback: (Boolean) -> Unit, started: Boolean, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.kind = 9
        this.target = callback
        this.started = started
    }

    /**
     * Ignores value and returns a new instance with the same kind and target, bound to completion,
     * so each start gets its own started state. Kind 9 copies started because there it is data
     * passed to the callback, not progress.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind.toInt()) {
        0 -> CoroutineTask4(target as AppearanceManager, completion, 0)
        1 -> CoroutineTask4(target as CoroutineWorker, completion, 1)
        2 -> CoroutineTask4(target as PendingOperationHolder, completion, 2)
        3 -> CoroutineTask4(target as DataStoreReader, completion, 3)
        4 -> CoroutineTask4(target as Application, completion, 4)
        5 -> CoroutineTask4(target as String, completion, 5)
        6 -> CoroutineTask4(target as OnboardActivity, completion, 6)
        7 -> throw IllegalStateException("moved to CoroutineTask4Kinds")
        8 -> CoroutineTask4(target as ConfigUpdater, completion, 8)
        9 -> CoroutineTask4(target as (Boolean) -> Unit, started, completion)
        10 -> CoroutineTask4(target as Context, completion, 10)
        11 -> CoroutineTask4(target as iy0, completion, 11)
        12 -> CoroutineTask4(target as hs, completion, 12)
        13 -> CoroutineTask4(target as hf2, completion, 13)
        14 -> CoroutineTask4(target as kt0, completion, 14)
        15 -> CoroutineTask4(target as j23, completion, 15)
        16 -> CoroutineTask4(target as sb, completion, 16)
        17 -> CoroutineTask4(target as DeferredCompletable, completion, 17)
        18 -> CoroutineTask4(target as uo, completion, 18)
        19 -> CoroutineTask4(target as ag, completion, 19)
        20 -> CoroutineTask4(target as wc1, completion, 20)
        21 -> CoroutineTask4(target as g0, completion, 21)
        else -> CoroutineTask4(target as jp0, completion, 22)
    }

    /**
     * p2 is the completion continuation, and no new instance receives p1. Kinds 0 and 9 discard
     * what the body returns and report COROUTINE_SUSPENDED and Unit respectively. Every other kind
     * returns invokeSuspend's own result, which is either a value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            0 -> {
                (create(p1, p2 as Continuation<*>) as CoroutineTask4).invokeSuspend(Result.success(unit))
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            1, 2, 3, 4, 5, 6, 7, 8 -> (create(p1, p2 as Continuation<*>) as CoroutineTask4).invokeSuspend(Result.success(unit))
            9 -> {
                (create(p1, p2 as Continuation<*>) as CoroutineTask4).invokeSuspend(Result.success(unit))
                unit
            }
            10 -> (create(p1, p2 as Continuation<*>) as CoroutineTask4).invokeSuspend(Result.success(unit))
            // Kinds 11 and above build the instance directly instead of going through create,
            // giving the same pairing of target and continuation.
            11 -> CoroutineTask4(target as iy0, p2 as Continuation<*>?, 11).invokeSuspend(Result.success(unit))
            12 -> CoroutineTask4(target as hs, p2 as Continuation<*>?, 12).invokeSuspend(Result.success(unit))
            13 -> CoroutineTask4(target as hf2, p2 as Continuation<*>?, 13).invokeSuspend(Result.success(unit))
            14 -> CoroutineTask4(target as kt0, p2 as Continuation<*>?, 14).invokeSuspend(Result.success(unit))
            15 -> CoroutineTask4(target as j23, p2 as Continuation<*>?, 15).invokeSuspend(Result.success(unit))
            16 -> CoroutineTask4(target as sb, p2 as Continuation<*>?, 16).invokeSuspend(Result.success(unit))
            17 -> CoroutineTask4(target as DeferredCompletable, p2 as Continuation<*>?, 17).invokeSuspend(Result.success(unit))
            18 -> CoroutineTask4(target as uo, p2 as Continuation<*>?, 18).invokeSuspend(Result.success(unit))
            19 -> CoroutineTask4(target as ag, p2 as Continuation<*>?, 19).invokeSuspend(Result.success(unit))
            20 -> CoroutineTask4(target as wc1, p2 as Continuation<*>?, 20).invokeSuspend(Result.success(unit))
            21 -> CoroutineTask4(target as g0, p2 as Continuation<*>?, 21).invokeSuspend(Result.success(unit))
            else -> CoroutineTask4(target as jp0, p2 as Continuation<*>?, 22).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * outcome.value holds either the resumed value or a failure wrapper. Each branch calls
     * throwOnFailure on it first, so an exception delivered on resume is rethrown inside the body
     * instead of being treated as a result.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        var value = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> throw IllegalStateException("moved to CoroutineTask4Kinds")
            1 -> {
                ResultUtils.throwOnFailure(value)
                // doWork's return goes straight back to the caller. If doWork suspends, that
                // return is COROUTINE_SUSPENDED; on resume the second pass returns the resumed
                // work result unchanged.
                if (!started) {
                    val worker = target as CoroutineWorker
                    // started is set before the call so that a resume enters the second pass
                    // instead of starting the work again.
                    started = true
                    value = SuspendCalls.doWork(worker, this)
                }
                return value
            }
            2 -> {
                ResultUtils.throwOnFailure(value)
                if (!started) {
                    val holder = target as PendingOperationHolder
                    started = true
                    // Only suspension is passed upward. Whatever the awaited operation yields is
                    // dropped, and the body completes with Unit.
                    if (SuspendCalls.await(holder.operation, this) === suspended) return suspended
                }
                return Unit
            }
            3 -> {
                ResultUtils.throwOnFailure(value)
                if (!started) {
                    val data = (target as DataStoreReader).dataStore.data
                    started = true
                    // Takes the first emission of the DataStore flow, or null if the flow ends
                    // without one.
                    value = SuspendCalls.firstOrNull(data, this)
                    if (value === suspended) return suspended
                }
                val preferences = value as Preferences?
                return if (preferences != null) preferences.asMap() else emptyMap<Any?, Any?>()
            }
            4 -> {
                ResultUtils.throwOnFailure(value)
                if (!started) {
                    val application = target as Application
                    started = true
                    // The lambda starts on this continuation without interception, so a suspended
                    // fetch resumes this same body. The second pass then returns the fetched
                    // Boolean as the result.
                    value = (suspend { FeatureFlags.fetchAndActivate(application, false) }).startCoroutineUninterceptedOrReturn(this as Continuation<Boolean>)
                }
                return value
            }
            5, 6 -> throw IllegalStateException("moved to CoroutineTask4Kinds")
            7 -> throw IllegalStateException("moved to CoroutineTask4Kinds")
            8 -> {
                val updater = target as ConfigUpdater
                ResultUtils.throwOnFailure(value)
                if (!started) {
                    val data = updater.dataStore.data
                    // The collector writes each emitted value into updater.latest. This body
                    // completes with Unit only after collect returns.
                    val collector = AtomicReferenceCollector(updater.latest)
                    started = true
                    if (SuspendCalls.collect(data, collector, this) === suspended) return suspended
                }
                return Unit
            }
            9 -> {
                ResultUtils.throwOnFailure(value)
                (target as (Boolean) -> Unit).invoke(started)
                return Unit
            }
            10 -> {
                ResultUtils.throwOnFailure(value)
                if (!started) {
                    val proxyActive = EncryptedDnsSettings.isEnabled()
                    val proxyConfig = EncryptedDnsSettings.currentConfig()
                    // The proxy is reapplied only when encrypted DNS is enabled and a config
                    // exists. Otherwise started stays false, and the body returns Unit at once
                    // without suspending.
                    if (proxyActive && proxyConfig != null) {
                        Log.w(
                            "WebViewEncryptedDns",
                            "listenerRecovery: reapplying WebView proxy after listener loss",
                        )
                        val applier = EncryptedDnsProxyManager
                        val context = target as Context
                        started = true
                        // The apply call is started on this continuation, so a suspension resumes
                        // this body. The second pass then finds started true and returns Unit.
                        if ((suspend { applier.applyEncryptedDnsProxy(context, true, proxyConfig) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) return suspended
                    }
                }
                return Unit
            }
            11 -> {
                ResultUtils.throwOnFailure(value)
                if (!started) {
                    val delegate = (target as iy0).b
                    started = true
                    // The ex0 body is handed to CoroutineLauncher.runWithContext together with
                    // delegate.a, and this body waits on it. Its result is not used.
                    val outcome = CoroutineLauncher.runWithContext(delegate.a, ex0(delegate, null, 1) as Function2<Any?, Any?, Any?>, this)
                    if (outcome === suspended) return suspended
                }
                return Unit
            }
            12 -> {
                ResultUtils.throwOnFailure(value)
                if (!started) {
                    val holder = target as hs
                    started = true
                    if (hs.a(holder, this) === suspended) return suspended
                }
                return Unit
            }
            13 -> {
                ResultUtils.throwOnFailure(value)
                // Whatever hf2.a returns, the first pass reports COROUTINE_SUSPENDED. The pass
                // after resumption returns Unit.
                if (started) return Unit
                val holder = target as hf2
                started = true
                hf2.a(holder, this)
                return suspended
            }
            14 -> {
                ResultUtils.throwOnFailure(value)
                if (!started) {
                    val action = (target as kt0).F
                    started = true
                    if (action.execute(this) === suspended) return suspended
                }
                return Unit
            }
            15 -> {
                ResultUtils.throwOnFailure(value)
                if (!started) {
                    val e = (target as j23).e
                    started = true
                    if (e.d(this) === suspended) return suspended
                }
                return Unit
            }
            16 -> {
                ResultUtils.throwOnFailure(value)
                if (!started) {
                    val holder = target as sb
                    started = true
                    if (sb.a(holder, null, this) === suspended) return suspended
                }
                return Unit
            }
            17 -> {
                ResultUtils.throwOnFailure(value)
                if (!started) {
                    // Waits for the job to complete. The job's outcome is not inspected, and the
                    // body finishes with Unit.
                    val job = target as Job
                    started = true
                    if (SuspendCalls.join(job, this) === suspended) return suspended
                }
                return Unit
            }
            18 -> {
                ResultUtils.throwOnFailure(value)
                if (!started) {
                    val holder = target as uo
                    started = true
                    // The constant 3 is passed through to uo.a unchanged.
                    if (uo.a(holder, 3, this) === suspended) return suspended
                }
                return Unit
            }
            19 -> {
                ResultUtils.throwOnFailure(value)
                if (!started) {
                    val holder = target as ag
                    started = true
                    if (ag.a(holder, this) === suspended) return suspended
                }
                return Unit
            }
            20 -> {
                ResultUtils.throwOnFailure(value)
                if (!started) {
                    val f = (target as wc1).f
                    started = true
                    value = p32.b(f, this)
                    if (value === suspended) return suspended
                }
                // The value from p32.b, whether returned at once or delivered on resume, is
                // treated as an Outcome.
                val outcome = value as Outcome
                // A pu0 outcome is returned as it is. Anything else is cast to xu0 and unwrapped
                // to the d33 response it carries.
                return if (outcome is pu0) {
                    outcome
                } else {
                    val response = ((outcome as xu0).b as d33).b
                    // A response with null d becomes a tu0 carrying the missing-cache message.
                    // Otherwise the bare response is re-wrapped in a new xu0.
                    if (response.d == null) tu0("Raw JSON for cache is missing", 1) else xu0(response)
                }
            }
            21 -> {
                ResultUtils.throwOnFailure(value)
                if (!started) {
                    val flags = (target as g0).f
                    // The wait length comes from a flag whose default is 500 ms.
                    // inWholeMilliseconds truncates, so a 1.9 ms flag value waits 1 ms.
                    val delayMs = (flags.read(
                        "gads:app_activity_tracker:notify_background_listeners_delay_ms",
                        FlagDefaults.duration(
                            500,
                            DurationUnit.MILLISECONDS,
                            "gads:app_activity_tracker:notify_background_listeners_delay_ms",
                        ),
                        ao.a,
                    ) as Duration).inWholeMilliseconds
                    started = true
                    if (SuspendCalls.delay(delayMs, this) === suspended) return suspended
                }
                val tracker = target as g0
                // Lock on the tracker. The nested synchronized on the same monitor is reentrant on
                // the JVM, so reading o inside does not deadlock.
                synchronized(tracker) {
                    if (tracker.l) {
                        val backgrounded = synchronized(tracker) { tracker.o }
                        // Listeners are notified only when l is true and o is still false. o is
                        // set under the lock, so a later run of this body that finds o true skips
                        // the notification.
                        if (!backgrounded) {
                            mu0.b("App is now backgrounded", null)
                            tracker.o = true
                            // Uses the time since boot as a Duration, for example 123456 ms
                            // becomes 123.456 s. Every listener in this round receives that same
                            // value.
                            val elapsed = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
                            for (listener in tracker.h) {
                                val scope = tracker.e
                                val notify = v(listener, elapsed, null, 1)
                                // Each listener is notified in its own coroutine launched on
                                // tracker.e, and launching does not wait. The lock is therefore
                                // held only while the launches are queued, and a slow listener
                                // does not delay the others.
                                CoroutineLauncher.launch(scope, EmptyCoroutineContext, null, t12(notify, null) as Function2<Any?, Any?, Any?>, 2)
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Here the target cast comes before throwOnFailure, so a mismatched target fails
                // before any resumed exception is rethrown.
                val holder = target as jp0
                ResultUtils.throwOnFailure(value)
                if (!started) {
                    val session = holder.c.get()
                    // With no session available, started stays false and the body returns Unit
                    // without suspending.
                    if (session != null) {
                        started = true
                        if (jp0.a(holder, session, this) === suspended) return suspended
                    }
                }
                return Unit
            }
        }
    }
}
