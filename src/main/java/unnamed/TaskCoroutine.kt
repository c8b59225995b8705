/*
 * Runs one of many small suspend bodies, chosen by a byte tag fixed when the instance is built. A
 * caller invokes an instance with an argument and a continuation. invoke asks create for a fresh
 * copy carrying the same tag, or 27 for tags outside 0..26, and runs invokeSuspend on that copy.
 * Bodies that wait set arg to true and then hand this continuation to a suspending helper, so a
 * resumption takes the branch that rethrows a failed result and returns the final value. Several
 * bodies build further instances (tags 0, 2, 9 and 25) to pass on as predicates, timed blocks or
 * collectors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Intrinsics
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

import android.webkit.WebStorage

/**
 * Several suspend lambdas merged into one class; [tag] selects which body runs.
 */
class TaskCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Boolean argument of the predicate bodies (tags 0, 2, 5 and 25); for the other
     * bodies it is set once the body has started and may have suspended.
     */
    @JvmField
    var arg: Boolean = false

    /**
     * Read by create and invokeSuspend to pick the body; no code here changes it after a
     * constructor sets it.
     */
    @JvmField
    val tag: Byte

    /**
     * Builds an instance with no completion, as the bodies do when they need a predicate, block or
     * collector to hand to a helper; the helper's call to invoke then copies it through create.
     */
    constructor(tag: Byte) : super(2, null) {
        this.tag = tag
    }

    constructor(arity: Int, completion: Continuation<Any?>?, tag: Byte) : super(arity, completion) {
        this.tag = tag
    }

    /**
     * With no tag given, the instance runs body 10, the 250 ms timed wait.
     */
    constructor(completion: Continuation<Any?>?) : super(2, completion) {
        tag = 10
    }

    /**
     * Copies the tag into a new instance bound to completion, so each invoke runs on its own state
     * and arg starts false for the waiting bodies. For example, create(true, c) on a tag-5
     * instance gives a tag-5 copy with arg = true, and a tag of 30 or a negative tag gives a
     * tag-27 copy, which runs the else body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (tag.toInt()) {
            0, 2, 5, 25 -> {
                val task = TaskCoroutine(2, completion as Continuation<Any?>, tag)
                // The predicate tags take their input here rather than from the resumed result; a
                // value that is not a Boolean makes this cast throw.
                task.arg = value as Boolean
                task
            }
            in 1..26 -> TaskCoroutine(2, completion as Continuation<Any?>, tag)
            else -> TaskCoroutine(2, completion as Continuation<Any?>, 27)
        }
    }

    /**
     * p1 is the lambda argument and p2 the continuation; tag 25 always yields Unit, while every
     * other tag returns what its body returned, which may be COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        if (tag.toInt() == 25) {
            (create(p1, p2 as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(unit))
            return unit
        }
        return (create(p1, p2 as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // On a resumption this is the value the helper delivered; bodies 1, 3, 10 and 22 return it
        // as their result.
        var value: Any? = result.getOrNull()
        when (tag.toInt()) {
            0, 2 -> {
                // The predicate answers with its own argument, so the tag-0 and tag-2 copies
                // accept only true elements; the copied arg is read before a failure is rethrown.
                val started = arg
                result.throwOnFailure()
                return started
            }

            1 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val started = arg
                if (started) {
                    if (started) {
                        result.throwOnFailure()
                    } else {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    // First entry: wait on AdsInitializer.adsReady with a tag-0 predicate, which
                    // accepts only true.
                    result.throwOnFailure()
                    val ready = AdsInitializer.adsReady
                    val predicate = TaskCoroutine(2, null, 0)
                    // arg must be true before the helper can resume this continuation; left false,
                    // a resumption would start a new wait instead of returning the delivered
                    // value.
                    arg = true
                    value = SuspendCalls2.first(ready, predicate, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }

            3 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val started = arg
                if (started) {
                    if (started) {
                        result.throwOnFailure()
                    } else {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    result.throwOnFailure()
                    // Same pattern as body 1, but it waits on AdPolicyRuntime.suppressedFlow with
                    // the tag-2 predicate.
                    val suppressed = AdPolicyRuntime.suppressedFlow
                    val predicate = TaskCoroutine(2, null, 2)
                    arg = true
                    value = SuspendCalls2.first(suppressed, predicate, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }

            5 -> {
                result.throwOnFailure()
                // Negates the argument, so this predicate accepts only false elements.
                return !arg
            }

            // Tags 6 and 12 have no body here, and any call to them throws.
            6, 12 -> throw IllegalStateException("moved to TaskCoroutineKinds")

            8 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val started = arg
                if (started) {
                    if (!started) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val flag = DataStoreManager.flag
                    arg = true
                    // Returns true either when the join finishes without suspending or when it
                    // later resumes without failure.
                    if (SuspendCalls.join(flag, this) === suspended) {
                        return suspended
                    }
                }
                return true
            }

            9 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val started = arg
                if (started) {
                    if (!started) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Body 9 joins DataStorePreferenceManager.flag and yields Unit; body 10 runs
                    // it as its timed block.
                    val flag = DataStorePreferenceManager.flag
                    arg = true
                    if (SuspendCalls.join(flag, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            10 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val started = arg
                if (started) {
                    if (started) {
                        result.throwOnFailure()
                    } else {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    result.throwOnFailure()
                    // The tag-9 block gets 250 ms; the result is whatever withTimeout gives back,
                    // either at once or on resumption.
                    val timeout = 250L
                    val block = TaskCoroutine(2, null, 9)
                    arg = true
                    value = SuspendCalls2.withTimeout(timeout, block, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }

            11 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val started = arg
                if (started) {
                    if (!started) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    ServiceLocator.getReminderSettings()
                    // The cast needs the flag value to be a Boolean. When the flag is off, the
                    // collector sees a flow holding only "2" rather than the stored "scan_second"
                    // value, whose default is also "2".
                    val scanFlow: Flow<*> = if (FeatureFlags.getFlagValue(DeviceCareFlags.scanSecond) as Boolean) {
                        DataStorePreferenceManager.observeString("scan_second", "2")
                    } else {
                        kotlinx.coroutines.flow.flowOf("2")
                    }
                    val action = CollectTask(2, null, 1)
                    arg = true
                    // collectLatest hands each string to a CollectTask with tag 1; this body
                    // returns Unit only once the collection ends.
                    if (SuspendCalls2.collectLatest(scanFlow, action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            13 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val started = arg
                // The first call and every resumption both reach this branch; a failed resume
                // rethrows here, otherwise the state is checked again.
                if (!started || started) {
                    result.throwOnFailure()
                    var delay: Long
                    // Poll every 100 ms while loading is still in progress.
                    do {
                        // Returns true as soon as a show state exists, and false once loading has
                        // stopped without one. For example, if loading ends after 250 ms with no
                        // state, checks run at about 0, 100, 200 and 300 ms, and the fourth
                        // returns false.
                        if (RewardedAdManager.rewardedShowState != null || !RewardedAdManager.isLoading.get()) {
                            return RewardedAdManager.rewardedShowState != null
                        }
                        delay = 100L
                        arg = true
                    } while (SuspendCalls.delay(delay, this) !== suspended)
                    return suspended
                }
                Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            14, 17 -> {
                val unit: Any = Unit
                val suspended: Any = COROUTINE_SUSPENDED
                val started = arg
                if (started) {
                    if (!started) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Bodies 14 and 17 store false under "game_launcher_service_running", and
                    // bodies 15 and 16 store true; neither call receives this continuation, so
                    // these bodies finish in their first call.
                    ServiceLocator.getGameLauncherSettings()
                    arg = true
                    DataStoreManager.initSaveBoolean("game_launcher_service_running", false)
                    if (unit === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            15, 16 -> {
                val unit: Any = Unit
                val suspended: Any = COROUTINE_SUSPENDED
                val started = arg
                if (started) {
                    if (!started) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    ServiceLocator.getGameLauncherSettings()
                    arg = true
                    DataStoreManager.initSaveBoolean("game_launcher_service_running", true)
                    if (unit === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            18, 20 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val started = arg
                if (started) {
                    if (!started) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val preferences = ServiceLocator.preferences()
                    arg = true
                    // Bodies 18 and 20 pass the preferences object to PreferenceSync.sync and
                    // return Unit once it completes, either at once or on resumption.
                    if (PreferenceSync.sync(preferences, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            19 -> {
                val unit: Any = Unit
                val suspended: Any = COROUTINE_SUSPENDED
                val started = arg
                if (started) {
                    if (!started) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    ServiceLocator.getAppSettings()
                    arg = true
                    // Body 19 turns parental login on and body 21 turns it off, each in a single
                    // call.
                    AppSettings.setParentalLogin(true)
                    if (unit === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            21 -> {
                val unit: Any = Unit
                val suspended: Any = COROUTINE_SUSPENDED
                val started = arg
                if (started) {
                    if (!started) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    ServiceLocator.getAppSettings()
                    arg = true
                    AppSettings.setParentalLogin(false)
                    if (unit === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            22 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val started = arg
                if (started) {
                    if (started) {
                        result.throwOnFailure()
                    } else {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    result.throwOnFailure()
                    arg = true
                    // Suspends until WebStorage reports its origins.
                    val continuation = kotlinx.coroutines.CancellableContinuationImpl<Any?>(this.intercepted(), 1)
                    // Must run before getResult so that cancelling the caller's job also cancels
                    // this wait.
                    continuation.initCancellability()
                    // The callback receives the continuation and is expected to resume it once
                    // WebStorage delivers the origins.
                    WebStorage.getInstance().getOrigins(ContinuationCallback(continuation, 3))
                    // getResult gives COROUTINE_SUSPENDED if the callback has not resumed yet, or
                    // the delivered value if it already has; on a later resumption the value
                    // arrives through the result parameter.
                    value = continuation.getResult()
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }

            23 -> {
                val unit: Any = Unit
                val suspended: Any = COROUTINE_SUSPENDED
                val started = arg
                if (started) {
                    if (!started) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    ServiceLocator.getAudioEffectPrefs()
                    arg = true
                    // Resets the stored "slider_treble" value to 0 in one call; body 24 likewise
                    // stores false under "headphone_max_volume".
                    DataStoreManager.initSaveInt(0, "slider_treble")
                    if (unit === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            24 -> {
                val unit: Any = Unit
                val suspended: Any = COROUTINE_SUSPENDED
                val started = arg
                if (started) {
                    if (!started) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    ServiceLocator.getAudioEffectPrefs()
                    arg = true
                    DataStorePreferenceManager.putBoolean("headphone_max_volume", false)
                    if (unit === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            25 -> {
                // Collector used by body 26: it copies each Boolean it receives into
                // AudioState.value.
                val expanded = arg
                result.throwOnFailure()
                AudioState.value = expanded
                return Unit
            }

            26 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val started = arg
                if (started) {
                    if (!started) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    ServiceLocator.getAppSettings()
                    // Observes "appbar_expanded", defaulting to false, and mirrors every value
                    // into AudioState through the tag-25 action. Because collectLatest is used, a
                    // new value cancels any unfinished handling of the previous one.
                    val expandedFlow = DataStoreManager.observeBoolean("appbar_expanded", false)
                    val action = TaskCoroutine(2, null, 25)
                    arg = true
                    if (SuspendCalls2.collectLatest(expandedFlow, action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Tags 4, 7 and 27.
            else -> {
                val unit: Any = Unit
                val suspended: Any = COROUTINE_SUSPENDED
                val started = arg
                if (started) {
                    if (!started) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Disables the preferences object in one call; any tag outside 0..26 also ends
                    // up here by way of tag 27.
                    val preferences = ServiceLocator.preferences()
                    arg = true
                    preferences.setEnabled(false)
                    if (unit === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
