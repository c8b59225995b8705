/*
 * Saves an integer setting whose key is chosen by the type byte. Types 0–8 map to fixed slider or
 * spinner keys and store bandIndex through DataStoreManager, except reverb, which first converts
 * the index through BandIndexes.reverb. Any other type writes through the app DataStore with an
 * EmitValueContinuation, so source must then be a SettingKey rather than an AudioEffects holder.
 */
package unnamed

import android.content.Context

class SliderStateWriter(
    private val source: Any?,
    private val bandIndex: Int,
    private val type: Byte
) {

    suspend operator fun invoke() {
        when (type.toInt()) {
            0 -> writeSliderState("slider_bass", bandIndex)
            1 -> writeSliderState("slider_clear_bass", bandIndex)
            2 -> writeSliderState("spinnerpos", bandIndex)
            3 -> writeSliderState("slider_gain", bandIndex)
            4 -> writeSliderState("slider_mid_bass", bandIndex)
            5 -> writeSliderState("slider_reverb", BandIndexes.reverb(bandIndex))
            6 -> writeSliderState("slider_treble_plus", bandIndex)
            7 -> writeSliderState("slider_treble", bandIndex)
            8 -> writeSliderState("slider_virtualization", bandIndex)
            else -> invokeDataStoreWrite()
        }
    }

    private fun writeSliderState(key: String, value: Int) {
        // Fails when the holder carries no effects instance
        (source as AudioEffects).audioEffects as AudioEffects
        // The value comes first and the key second in this call.
        DataStoreManager.initSaveInt(value, key)
    }

    private suspend fun invokeDataStoreWrite() {
        // When no app context is set, nothing is written and the call returns normally.
        val context: Context = CacheManager.appContext ?: return
        val datastore = CacheManager.getDataStore3(context)
        CommonUtils.invokeWithBlock(datastore, EmitValueContinuation(source as SettingKey, bandIndex, null))
    }
}
