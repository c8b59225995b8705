// Kept out of the build (compile-list.txt): nothing in the tree builds or calls EffectSettingsObserver (grepped in session 8,
// after the 04:05 merge); its body reads members written nowhere. It waits for a caller before anyone fills its gaps.
// SuspendLambda and throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Applies one effect setting, emitted as an Int, to the SoundWaveService held by [holder].
 * [case] selects which setting is updated.
 */
class EffectSettingsObserver(
    val holder: ServiceHolder,
    completion: Continuation<*>?,
    val case: Byte,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Int, Continuation<Unit>, Any?> {

    /**
     * False on every new instance and set true once the settings update has run. A resume of the
     * same instance then takes the true branch, which only rethrows a failed result, so the
     * settings copy and the service call are not repeated.
     */
    var started: Boolean = false
    /**
     * Holds the emitted Int. create stores it on the fresh instance, and every case of
     * invokeSuspend reads it once into v before checking started.
     */
    var value: Int = 0

    /**
     * Each emission gets a new instance with the same holder and case, so its started flag begins
     * at false. The emitted value must be a Number: a Long of 5000000000 narrows through toInt to
     * 705032704, and a value that is not a Number throws ClassCastException here.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = EffectSettingsObserver(this.holder, completion, case)
        instance.value = (value as Number).toInt()
        return instance
    }

    /**
     * Runs once per emitted Int. p1 becomes value on a new instance and p2 becomes that instance's
     * completion, and the body runs at once with a successful Unit result. The returned value is
     * Unit, or COROUTINE_SUSPENDED when the service method called by the chosen case suspended.
     */
    public override operator fun invoke(p1: Int, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as EffectSettingsObserver).invokeSuspend(
            Result.success(Unit)
        )
    }

    // The last argument of each copy call is a bit mask: a set bit keeps the current value of that field.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The constructor's case chooses which slot of settingsState receives v and what happens
        // after the write. Cases 0, 2 and 3 push v into an audio effect, case 1 and every unlisted
        // byte call startSoundWave, and cases 4 and 5 call pauseSoundWave. For example, a case of
        // 9 falls to else and stores v as a Float.
        when (this.case) {
            0.toByte() -> {
                val value = Unit
                val holder: ServiceHolder = this.holder
                val v: Int = this.value
                val coroutine_suspended = COROUTINE_SUSPENDED
                // The update runs only when started is false. On a resume, the true branch
                // rethrows a failed result through throwOnFailure and otherwise falls through to
                // the return without touching the service again.
                when (this.started) {
                    true -> {
                        if (!started) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.throwOnFailure()
                    }

                    false -> {
                        // A failed incoming result is thrown here, before any field of the service
                        // has changed.
                        result.throwOnFailure()
                        // Throws if holder.value is null or is not a SoundWaveService, and nothing
                        // has been written at that point.
                        val service: SoundWaveService = holder.value as SoundWaveService
                        // v goes into the first Int slot after the fourteen Boolean slots. The
                        // other arguments are fixed zero, false or null values, and the mask
                        // decides which fields keep their current values.
                        service.settingsState = service.settingsState.copy(
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            v,
                            0,
                            0,
                            0,
                            0.0f,
                            0,
                            0,
                            0,
                            0,
                            0,
                            null,
                            33538047
                        )
                        // Recomputed right after the copy, so powerEnabled matches what isPowerOn
                        // reports for the state just written rather than for the previous one.
                        service.powerEnabled = service.settingsState.isPowerOn()
                        this.value = v
                        // Set before the effect call, so the instance is marked as having run even
                        // if that call fails.
                        started = true
                        // The effect is touched only when the service reports effectsInitialized.
                        // Otherwise the new value is kept only in settingsState.
                        if ((holder.value as SoundWaveService).effectsInitialized) {
                            // runCatching catches any Throwable from setStrength, so a failure is
                            // logged and the observer still returns normally. A null bassBoost
                            // skips the call without logging. toShort keeps the low 16 bits: 1000
                            // stays 1000, and 70000 becomes 4464.
                            val attempt = runCatching {
                                AudioEffects.bassBoost?.setStrength(v.toShort())
                            }
                            val exceptionOrNull = attempt.exceptionOrNull()
                            if (exceptionOrNull != null) {
                                // Logs under the SoundWaveService tag with the throwable attached.
                                // The exception is not rethrown.
                                android.util.Log.e(
                                    "SoundWaveService",
                                    "observeEffectSettings bassStrength failed",
                                    exceptionOrNull
                                )
                            }
                        }
                        if (value === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                }
                // Returns Unit both after a fresh update and on a resume.
                return value
            }

            // v goes into the second Int slot after the Boolean slots, and startSoundWave is
            // called afterwards.
            1.toByte() -> {
                val holder: ServiceHolder = this.holder
                val v: Int = this.value
                val coroutine_suspended = COROUTINE_SUSPENDED
                when (this.started) {
                    true -> {
                        if (!started) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.throwOnFailure()
                    }

                    false -> {
                        result.throwOnFailure()
                        val service: SoundWaveService = holder.value as SoundWaveService
                        // Same copy pattern as case 0, with v moved to the second Int slot and a
                        // different mask.
                        service.settingsState = service.settingsState.copy(
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            0,
                            v,
                            0,
                            0,
                            0.0f,
                            0,
                            0,
                            0,
                            0,
                            0,
                            null,
                            33521663
                        )
                        // Keeps powerEnabled in step with the state just written, before
                        // startSoundWave runs.
                        service.powerEnabled = service.settingsState.isPowerOn()
                        this.value = v
                        // started and value are written before startSoundWave receives this as its
                        // continuation. If that call suspends, the resume re-enters invokeSuspend
                        // with started true, so the copy is not applied a second time.
                        started = true
                        if (holder.startSoundWave(this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                }
                // Reached when startSoundWave finished without suspending, or after a resume. Both
                // paths end with Unit.
                return Unit
            }

            // v goes into the third Int slot after the Float slot and is then pushed into the
            // virtualizer.
            2.toByte() -> {
                val value = Unit
                val holder: ServiceHolder = this.holder
                val v: Int = this.value
                val coroutine_suspended = COROUTINE_SUSPENDED
                when (this.started) {
                    true -> {
                        if (!started) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.throwOnFailure()
                    }

                    false -> {
                        result.throwOnFailure()
                        val service: SoundWaveService = holder.value as SoundWaveService
                        // Only the position of v and the mask differ from case 0. The remaining
                        // arguments are the same fixed values.
                        service.settingsState = service.settingsState.copy(
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            0,
                            0,
                            0,
                            0,
                            0.0f,
                            0,
                            0,
                            v,
                            0,
                            0,
                            null,
                            31457279
                        )
                        service.powerEnabled = service.settingsState.isPowerOn()
                        this.value = v
                        started = true
                        // Uses the same guard and logging as case 0, but for the virtualizer.
                        // toShort narrows v, so -1 stays -1 and 40000 becomes -25536.
                        if ((holder.value as SoundWaveService).effectsInitialized) {
                            val attempt = runCatching {
                                AudioEffects.virtualizer?.setStrength(v.toShort())
                            }
                            val exceptionOrNull = attempt.exceptionOrNull()
                            if (exceptionOrNull != null) {
                                android.util.Log.e(
                                    "SoundWaveService",
                                    "observeEffectSettings virtualizerStrength failed",
                                    exceptionOrNull
                                )
                            }
                        }
                        // value here is the local Unit, and the method returns it below.
                        if (value === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                }
                return value
            }

            // v goes into the fourth Int slot after the Float slot and is then handed to the
            // reverb as a preset.
            3.toByte() -> {
                val value = Unit
                val holder: ServiceHolder = this.holder
                val v: Int = this.value
                val coroutine_suspended = COROUTINE_SUSPENDED
                when (this.started) {
                    true -> {
                        if (!started) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.throwOnFailure()
                    }

                    false -> {
                        result.throwOnFailure()
                        val service: SoundWaveService = holder.value as SoundWaveService
                        // Same copy pattern, with v one slot further right than in case 2.
                        service.settingsState = service.settingsState.copy(
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            0,
                            0,
                            0,
                            0,
                            0.0f,
                            0,
                            0,
                            0,
                            v,
                            0,
                            null,
                            29360127
                        )
                        service.powerEnabled = service.settingsState.isPowerOn()
                        this.value = v
                        started = true
                        // The reverb is touched only after effects are initialized. A failure is
                        // logged under its own message, so the log shows which effect failed.
                        if ((holder.value as SoundWaveService).effectsInitialized) {
                            val attempt = runCatching {
                                // v is passed to setPreset without narrowing. A null reverb means
                                // no call is made and nothing is logged.
                                AudioEffects.reverb?.setPreset(v)
                            }
                            val exceptionOrNull = attempt.exceptionOrNull()
                            if (exceptionOrNull != null) {
                                android.util.Log.e(
                                    "SoundWaveService",
                                    "observeEffectSettings reverbPreset failed",
                                    exceptionOrNull
                                )
                            }
                        }
                        if (value === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                }
                return value
            }

            // v goes into the third Int slot before the Float slot, and the service is then
            // paused.
            4.toByte() -> {
                val holder: ServiceHolder = this.holder
                val v: Int = this.value
                val coroutine_suspended = COROUTINE_SUSPENDED
                when (this.started) {
                    true -> {
                        if (!started) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.throwOnFailure()
                    }

                    false -> {
                        result.throwOnFailure()
                        val service: SoundWaveService = holder.value as SoundWaveService
                        // Only the position of v and the mask set this case apart. The other
                        // arguments match the earlier cases.
                        service.settingsState = service.settingsState.copy(
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            0,
                            0,
                            v,
                            0,
                            0.0f,
                            0,
                            0,
                            0,
                            0,
                            0,
                            null,
                            33488895
                        )
                        // powerEnabled is updated before pauseSoundWave runs, so the pause sees
                        // the new power state.
                        service.powerEnabled = service.settingsState.isPowerOn()
                        this.value = v
                        // Marking the instance as started before pauseSoundWave keeps a resume
                        // from repeating the copy.
                        started = true
                        // pauseSoundWave receives this as its continuation. A suspended result is
                        // passed straight up to the caller.
                        if (holder.pauseSoundWave(this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                }
                return Unit
            }

            // v goes into the fourth Int slot before the Float slot, and the service is then
            // paused, as in case 4.
            5.toByte() -> {
                val holder: ServiceHolder = this.holder
                val v: Int = this.value
                val coroutine_suspended = COROUTINE_SUSPENDED
                when (this.started) {
                    true -> {
                        if (!started) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.throwOnFailure()
                    }

                    false -> {
                        result.throwOnFailure()
                        val service: SoundWaveService = holder.value as SoundWaveService
                        // Differs from case 4 only in where v sits and in the mask.
                        service.settingsState = service.settingsState.copy(
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            0,
                            0,
                            0,
                            v,
                            0.0f,
                            0,
                            0,
                            0,
                            0,
                            0,
                            null,
                            33423359
                        )
                        service.powerEnabled = service.settingsState.isPowerOn()
                        this.value = v
                        started = true
                        // Same suspension handling as case 4. Resuming returns Unit from the true
                        // branch.
                        if (holder.pauseSoundWave(this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                }
                return Unit
            }

            else -> {
                // Every case byte other than 0 through 5 lands here, including negative bytes.
                val holder: ServiceHolder = this.holder
                val v: Int = this.value
                val coroutine_suspended = COROUTINE_SUSPENDED
                when (this.started) {
                    true -> {
                        if (!started) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.throwOnFailure()
                    }

                    false -> {
                        result.throwOnFailure()
                        val service: SoundWaveService = holder.value as SoundWaveService
                        // v is stored in the Float slot. 3 becomes 3.0f, but Ints beyond 16777216
                        // can lose precision: for example, 16777217 becomes 16777216.0f.
                        service.settingsState = service.settingsState.copy(
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            0,
                            0,
                            0,
                            0,
                            v.toFloat(),
                            0,
                            0,
                            0,
                            0,
                            0,
                            null,
                            33292287
                        )
                        // The power flag follows the new state before startSoundWave runs.
                        service.powerEnabled = service.settingsState.isPowerOn()
                        this.value = v
                        started = true
                        // Same ordering as case 1: started is set first, so a resume after
                        // suspension only returns Unit.
                        if (holder.startSoundWave(this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                }
                return Unit
            }
        }
    }
}
