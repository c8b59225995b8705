/*
 * The kinds of EqualizerPresetContinuation that nothing in the app constructs, split out of
 * EqualizerPresetContinuation.kt so that the kinds its callers start (2: EqualizerSettingsLoader's per-band store
 * collector, 3: EqualizerFragment's per-band view collector, 4: ListDialogClickListener's telemetry choice) compile:
 * 0 (a sequence-guarded task: SequenceGuard/TaskTarget/TaskArgument/TargetTask), 1 (apply an equalizer preset position:
 * AudioEffectsViewModel.initToken, EqualizerHolder, Launcher, ViewModelScopes, EqualizerApplyTask, DispatcherHolder,
 * Durations, CoroutineOps, and compressorEnabled/limiterEnabled/dynamicsEnabled, which the view model keeps as
 * *EnabledState), 5 (SliderUpdate/SliderTarget/FlowOps.collectEach) and the ads SDK's kind (ads_mobile_sdk.zs3/um0).
 * Those names exist nowhere. Not in compile-list.txt: it stays out of the build.
 */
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

abstract class EqualizerPresetContinuationInternals(val first: Any?, val index: Int, val second: Any?, val kind: Byte) {
    var resumed = false

    fun invokeSuspendUnbuiltKinds(result: Any?): Any? {
        var outcome: Any? = Unit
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
