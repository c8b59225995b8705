package unnamed
import unnamed.ResultUtils
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

import android.media.audiofx.Equalizer
import android.os.Bundle
import android.util.Log
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment
import java.util.concurrent.atomic.AtomicInteger

// Several coroutine bodies share this class; kind selects which one runs.
// resumed is false on the first entry and true when re-entered after a suspension.
class EqualizerPresetContinuation(
    val first: Any?,
    val index: Int,
    val second: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set just before each suspending call, because the callee may resume this same object before
     * the call returns.
     */
    var resumed = false

    /**
     * Kind 3 constructor: the flow becomes first and the fragment becomes second.
     */
    constructor(
        flow: kotlinx.coroutines.flow.StateFlow<*>,
        fragment: EqualizerFragment,
        index: Int,
        completion: Continuation<Any?>?
    ) : this(flow, index, fragment, completion, 3)

    /**
     * Each run gets a fresh copy with resumed false; the value argument is ignored.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val completion = continuation as Continuation<Any?>
        val kind = this.kind
        val second = this.second
        val first = this.first
        return when (kind.toInt()) {
            3 -> EqualizerPresetContinuation(first as kotlinx.coroutines.flow.StateFlow<*>, second as EqualizerFragment, index, completion)
            else -> EqualizerPresetContinuation(first, index, second, completion, kind)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            // Kind 3 reports suspended to its caller whatever the body returns, since its
            // collection does not finish normally.
            3 -> {
                (create(scope, completion as Continuation<*>) as EqualizerPresetContinuation).invokeSuspend(Result.success(unit))
                COROUTINE_SUSPENDED
            }
            else -> (create(scope, completion as Continuation<*>) as EqualizerPresetContinuation).invokeSuspend(Result.success(unit))
        }
    }

    override fun invokeSuspend(resultOrFailure: Result<Any?>): Any? {
        val result: Any? = resultOrFailure.getOrThrow()
        val kind = this.kind
        var outcome: Any? = Unit
        val second = this.second
        val index = this.index
        val first = this.first
        val suspended: Any = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val guard = first as SequenceGuard
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The task runs only while the guard's sequence still equals index. Once the
                    // sequence has moved on, this request does nothing and completes with Unit.
                    if ((guard.sequence as AtomicInteger).get() == index) {
                        val target = guard.target as TaskTarget
                        val argument = second as TaskArgument
                        this.resumed = true
                        val taskResult = (target.runner as TaskRunner).runTask(TargetTask(target, argument, null, 3), this)
                        // Only the suspended marker is passed up; any other task result completes
                        // with Unit.
                        if ((if (taskResult !== suspended) outcome else taskResult) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            1 -> {
                val equalizer = first as Equalizer
                val viewModel = second as AudioEffectsViewModel
                val resumed = this.resumed
                var error: Exception? = null
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        // An index at or past the preset count applies no preset. It launches an
                        // apply of the current equalizer in the view model scope instead, and does
                        // nothing when there is no current equalizer.
                        if (index >= equalizer.numberOfPresets) {
                            val token = AudioEffectsViewModel.initToken
                            val current: Equalizer = EqualizerHolder.current ?: return outcome
                            Launcher.launch(
                                ViewModelScopes.of(viewModel),
                                null,
                                null,
                                EqualizerApplyTask(viewModel, current, null, 1),
                                3
                            )
                            return outcome
                        }
                        // The preset is applied here and again after the 200 ms pause; band levels
                        // are read only after the second apply.
                        equalizer.usePreset(index.toShort())
                        val dispatcher = DispatcherHolder.background
                        val delay = Durations.toDuration(200, DurationUnitRef.MILLISECONDS)
                        this.resumed = true
                        if (CoroutineOps.delay(delay, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        error = e
                    }
                }
                // A failure in the first apply or the pause skips the second apply and goes
                // straight to the warning.
                if (error == null) {
                    try {
                        equalizer.usePreset(index.toShort())
                        val token = AudioEffectsViewModel.initToken
                        viewModel.updateBandLevelsFromPreset()
                        // The virtual curve is reapplied only when the compressor, limiter or
                        // dynamics is enabled. Otherwise only the band levels are refreshed.
                        if (!(viewModel.compressorEnabled.value as Boolean) &&
                            !(viewModel.limiterEnabled.value as Boolean) &&
                            !(viewModel.dynamicsEnabled.value as Boolean)
                        ) {
                            return outcome
                        }
                        viewModel.applyVirtualCurve(equalizer, viewModel.currentBandLevels())
                        return outcome
                    } catch (e: Exception) {
                        error = e
                    }
                }
                // Every failure in kind 1 is logged here and swallowed, so the coroutine still
                // completes with Unit.
                Log.w("AudioEffectsViewModel", "applyEqualizerPresetPosition error for position=$index", error)
                return outcome
            }
            2 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Kinds 2 and 5 read the key "slider" plus index with a default of 50; for
                    // example, index 3 reads "slider3".
                    val key = "slider$index"
                    val flow = SettingsStore.intFlow(50, key)
                    val collector = SliderCollector(second as SliderValueHolder, 0)
                    this.resumed = true
                    if (flow.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flow: FlowSource = first as SharedFlowSource
                    val collector = PresetCollector(second as EqualizerFragment, index)
                    this.resumed = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // The collected flow never completes normally.
                FlowErrors.neverCompletes()
                return null
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val options = first as Array<String>
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val telemetry = ServiceLocator.telemetry()
                    // index must be within options; an out-of-range index throws before anything
                    // is stored.
                    val option = options[index]
                    this.resumed = true
                    DataStoreManager.initSaveString("telemetry", option)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The choice is stored first; the tracker is updated and the panel dismissed only
                // afterwards.
                val app = BaseApplication.instance
                AppHelpers.selectionTracker().select(options[index])
                (second as OptionsPanel).dismiss()
                return outcome
            }
            5 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val key = "slider$index"
                    val flow = SettingsStore.intFlow(50, key)
                    val action = SliderUpdate(second as SliderTarget, index, null)
                    this.resumed = true
                    if (FlowOps.collectEach(flow, action, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val source = first as ads_mobile_sdk.zs3
                    val client = source.a
                    val extras: Bundle = source.e.q
                    val value = second as String
                    this.resumed = true
                    ads_mobile_sdk.um0.a(client, index, extras, value)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
