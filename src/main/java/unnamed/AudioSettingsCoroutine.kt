/*
 * Picks one audio setting source by the byte p and forwards every value it emits to the callback,
 * tagged with a slot number. Boolean switches are combined with a feature flag through And2.
 * Slider values come straight from DataStoreManager as integers. A few toggles come from the
 * AudioEffectPrefs held in data. run must be called from a coroutine and keeps collecting,
 * returning only when the chosen flow completes or the coroutine is cancelled.
 */
package unnamed
import unnamed.FeatureFlags

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

// p selects which setting flow is observed and forwarded to the callback.
class AudioSettingsCoroutine(private val p: Byte, data: ValueHolder, private val callback: MultiTypeHolder) {
     /**
      * Only branches 1, 2, 7 and 9 read this; they cast data.value to AudioEffectPrefs, so for
      * those p values it must hold one or the cast throws ClassCastException.
      */
     val data = data

    /**
     * Exactly one branch runs per call, chosen by comparing p against byte constants; the slot
     * passed to callback.set equals p except for p 0 and 1, which pass 1 and 0, and the final
     * fallback, which passes 22.
     */
    suspend fun run() {

        if(p==0.toByte()){
            // combine emits nothing until both the stored reverb switch and the REVERB flag have
            // produced a value, then emits a fresh And2 whenever either one changes.
            val finalSettingsFlow = combine(
                DataStoreManager.observeBoolean("reverb", false),
                FeatureFlags.observe(FeatureFlag.REVERB),
                ::And2
            )
            // collectLatest cancels a still-running block when a newer value arrives, so only the
            // most recent combined value is guaranteed to reach the callback.
            finalSettingsFlow.collectLatest { finalSettings ->

                callback.set(finalSettings,1)
            }
        }else if(p==1.toByte()){
            (data.value as AudioEffectPrefs).aiFrequencyRestoreFlow()
                .collectLatest { toggle3 ->
                    callback.set(toggle3,0)

            }

        } else if(p==2.toByte()){

            (data.value as AudioEffectPrefs).trebleBoosterEnabledFlow()
                .collectLatest { toggle4 ->
                    callback.set(toggle4,2)

            }

        } else if(p==3.toByte()){
            val finalSettingsFlow = combine(
                HeadphonePrefsStore.observeBoolean("headphone_max_volume", false),
                FeatureFlags.observe(FeatureFlag.HEADPHONE_MAX_VOLUME),
                ::And2
            )
            finalSettingsFlow.collectLatest { finalSettings ->

                callback.set(finalSettings,3)
            }
        }else if(p==4.toByte()){
            val finalSettingsFlow = combine(
                DataStorePreferenceManager.observeBoolean("headphone_dnd", false),
                FeatureFlags.observe(FeatureFlag.HEADPHONE_DND),
                ::And2
            )
            finalSettingsFlow.collectLatest { finalSettings ->

                callback.set(finalSettings,4)
            }
        }else if(p==5.toByte()){
            // Integer sliders skip combine, so every stored value is forwarded as soon as it is
            // emitted, with no feature flag paired with it.
            val finalSettingsFlow=DataStoreManager.observeInt(300,"slider_bass")
            finalSettingsFlow.collectLatest { bassValue ->
                callback.set(bassValue,5)

            }
        }
        else if(p==6.toByte()){
            val finalSettingsFlow=DataStoreManager.observeInt(0,"slider_balance")
            finalSettingsFlow.collectLatest { bassValue ->
                callback.set(bassValue,6)

            }
        }else if(p==7.toByte()){
            // Three sources are joined into one Triple3: the treble booster toggle (also observed
            // alone by branch 2) and two treble sliders; nothing reaches the callback until all
            // three have emitted once.
            val finalSettingsFlow=combine(
                (data.value as AudioEffectPrefs).trebleBoosterEnabledFlow(),
                DataStoreManager.observeInt(700, "slider_treble"),
                DataStoreManager.observeInt(700, "slider_treble_plus"),
                ::Triple3
            )
            finalSettingsFlow.collectLatest { finalSettings ->

                callback.set(finalSettings,7)
            }
        }else if(p==8.toByte()){
            val finalSettingsFlow=DataStoreManager.observeInt(400,"slider_virtualization")
            finalSettingsFlow.collectLatest { bassValue ->
                callback.set(bassValue,8)

            }

        }else if(p==9.toByte()){


            (data.value as AudioEffectPrefs).forceTenBandEqualizerFlow()
                .collectLatest { toggle2 ->
                    callback.set(toggle2,9)

            }
        }else if(p==10.toByte()){
            // The stored reverb value is wrapped before it is forwarded.
            val finalSettingsFlow=TransformedFlow(
                DataStoreManager.observeInt(MathUtils.clamp(0, 0, 5) + 1, "slider_reverb"),
                3.toByte()
            )
            // The value passed alongside the key above is MathUtils.clamp(0, 0, 5) + 1: clamping 0
            // into 0..5 leaves 0, so it evaluates to 1; the items collected here are whatever
            // TransformedFlow produces from the stored integer.
            finalSettingsFlow.collectLatest { bassValue ->
                callback.set(bassValue,10)

            }

        }else if(p==11.toByte()){
            val finalSettingsFlow=DataStoreManager.observeInt(0,"spinnerpos")
            finalSettingsFlow.collectLatest { bassValue ->
                callback.set(bassValue,11)

            }
        }else if(p==12.toByte()){
            val finalSettingsFlow=DataStoreManager.observeInt(200,"slider_clear_bass")
            finalSettingsFlow.collectLatest { bassValue ->
                callback.set(bassValue,12)

            }

        }else if(p==13.toByte()){
            val finalSettingsFlow=DataStoreManager.observeInt(350,"slider_mid_bass")
            finalSettingsFlow.collectLatest { bassValue ->
                callback.set(bassValue,13)

            }
        }else if(p==14.toByte()){
            val finalSettingsFlow=DataStoreManager.observeInt(0,"slider_gain")
            finalSettingsFlow.collectLatest { bassValue ->
                callback.set(bassValue,14)

            }

        }else if(p==15.toByte()){
            // Branches 15 to 20 repeat the switch-plus-flag pattern, each pairing a stored boolean
            // with its own FeatureFlag and sending on a slot equal to p.
            val finalSettingsFlow=combine(
                DataStoreManager.observeBoolean("equalizer", false),
                FeatureFlags.observe(FeatureFlag.EQUALIZER),
                ::And2
            )
            finalSettingsFlow.collectLatest { finalSettings ->

                callback.set(finalSettings,15)
            }

        }else if(p==16.toByte()){
            val finalSettingsFlow=combine(
                DataStoreManager.observeBoolean("bass", false),
                FeatureFlags.observe(FeatureFlag.BASS),
                ::And2
            )
            finalSettingsFlow.collectLatest { finalSettings ->

                callback.set(finalSettings,16)
            }

        }else if(p==17.toByte()){
            val finalSettingsFlow=combine(
                DataStoreManager.observeBoolean("balance", false),
                FeatureFlags.observe(FeatureFlag.BALANCE),
                ::And2
            )
            finalSettingsFlow.collectLatest { finalSettings ->

                callback.set(finalSettings,17)
            }
        }else if(p==18.toByte()){
            val finalSettingsFlow=combine(
                DataStoreManager.observeBoolean("clear_bass", false),
                FeatureFlags.observe(FeatureFlag.CLEAR_BASS),
                ::And2
            )
            finalSettingsFlow.collectLatest { finalSettings ->

                callback.set(finalSettings,18)
            }
        }else if(p==19.toByte()){
            val finalSettingsFlow=combine(
                DataStoreManager.observeBoolean("mid_bass", false),
                FeatureFlags.observe(FeatureFlag.MID_BASS),
                ::And2
            )
            finalSettingsFlow.collectLatest { finalSettings ->

                callback.set(finalSettings,19)
            }
        }else if(p==20.toByte()){
            val finalSettingsFlow=combine(
                DataStoreManager.observeBoolean("gain", false),
                FeatureFlags.observe(FeatureFlag.GAIN),
                ::And2
            )
            finalSettingsFlow.collectLatest { finalSettings ->

                callback.set(finalSettings,20)
            }
        }else if(p==21.toByte()){
            // The treble switch is paired with FeatureFlag.EQUALIZER, the same flag used by branch
            // 15, so both outputs change when that flag changes.
            val finalSettingsFlow=combine(
                DataStoreManager.observeBoolean("treble", false),
                FeatureFlags.observe(FeatureFlag.EQUALIZER),
                ::And2
            )
            finalSettingsFlow.collectLatest { finalSettings ->

                callback.set(finalSettings,21)
            }

        }else{
            // Any p not matched above lands here, including negative bytes and values from 22
            // upward, and is reported on slot 22 as the virtualization switch.
            val finalSettingsFlow=combine(
                DataStoreManager.observeBoolean("virtualization", false),
                FeatureFlags.observe(FeatureFlag.VIRTUALIZATION),
                ::And2
            )
            finalSettingsFlow.collectLatest { finalSettings ->

                callback.set(finalSettings,22)
            }

        }



    }


}
