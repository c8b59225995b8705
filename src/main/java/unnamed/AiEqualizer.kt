package unnamed

import android.util.Log
import com.google.ai.edge.litert.Accelerator
import com.google.ai.edge.litert.CompiledModel

/** How AiEqualizer.adjust shaped the band curve. */
enum class AiCurveMode {
    /** No spectrum yet: the curve is left as it is. */
    WAITING,

    /** The music is not band-limited: nothing to restore. */
    FULL_BAND,

    /** The frequency upscaler model reshaped the curve. */
    RESTORED,

    /** The music is band-limited but the model could not run: the curve is left as it is. */
    UNAVAILABLE,
}

class AiResult(@JvmField val mode: AiCurveMode, @JvmField val gains: IntArray)

/**
 * AI frequency restore: the SoundWave frequency upscaler (ml/soundwave/, one model per band layout,
 * input and output [1, n] band levels) run through LiteRT on the CPU. The runtime probe compiles the
 * ten-band model once; without the LiteRT runtime (or the model) it answers false and the service
 * keeps the feature off. Guess: the model takes and gives the 0..100 display levels scaled to 0..1.
 */
object AiEqualizer {
    private val models = HashMap<Int, CompiledModel?>()

    @JvmStatic
    fun isRuntimeAvailable(): Boolean = model(10) != null

    @JvmStatic
    fun adjust(gains: IntArray, analysis: SpectrumAnalysis?): AiResult {
        if (analysis == null) return AiResult(AiCurveMode.WAITING, gains.copyOf())
        if (!analysis.bandLimited) return AiResult(AiCurveMode.FULL_BAND, gains.copyOf())
        val model = model(gains.size) ?: return AiResult(AiCurveMode.UNAVAILABLE, gains.copyOf())
        return try {
            val restored = synchronized(model) {
                val inputs = model.createInputBuffers()
                val outputs = model.createOutputBuffers()
                inputs[0].writeFloat(FloatArray(gains.size) { gains[it] / 100f })
                model.run(inputs, outputs)
                outputs[0].readFloat()
            }
            AiResult(AiCurveMode.RESTORED, IntArray(gains.size) { i ->
                Math.round(restored.getOrElse(i) { gains[i] / 100f } * 100f).coerceIn(0, 100)
            })
        } catch (error: RuntimeException) {
            Log.w("SoundWaveService", "frequency upscaler failed", error)
            AiResult(AiCurveMode.UNAVAILABLE, gains.copyOf())
        }
    }

    @Synchronized
    private fun model(bands: Int): CompiledModel? {
        if (bands != 5 && bands != 10) return null
        if (models.containsKey(bands)) return models[bands]
        val context = FontCompat.application
        val compiled = if (context == null) null else try {
            val options = CompiledModel.Options(Accelerator.CPU)
            options.setCpuOptions(CompiledModel.CpuOptions(1))
            CompiledModel.create(context.assets, "ml/soundwave/soundwave_frequency_upscaler_${bands}band_v1.5.0.tflite", options)
        } catch (error: Throwable) {
            Log.w("SoundWaveService", "frequency upscaler ($bands bands) unavailable", error)
            null
        }
        models[bands] = compiled
        return compiled
    }
}
