package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.audiofx.Visualizer
import android.util.Log
import androidx.core.content.ContextCompat

/**
 * What the spectrum analyzer found in the music: [rolloffHz] is the highest frequency that still
 * carries energy. Lossy encodings cut the top of the spectrum (128 kbit/s MP3 near 16 kHz), which is
 * what AI frequency restore puts back; a roll-off under 17 kHz counts as band-limited (guess: the
 * usual lossy cut-offs lie at 16 kHz and below).
 */
class SpectrumAnalysis(@JvmField val rolloffHz: Int) {
    val bandLimited: Boolean get() = rolloffHz in 1 until 17000
}

/**
 * SoundWave's spectrum analyzer ("Spectrum analyzer" in the permission registry: it needs
 * RECORD_AUDIO): a platform Visualizer on the attached audio session that keeps the latest
 * [analysis] of the FFT frames and calls [onChange] when the music turns band-limited or full-band.
 * Without the permission, or when the session refuses a visualizer, [analysis] stays null.
 */
class SpectrumAnalyzer(private val context: Context, private val onChange: () -> Unit) {
    private var visualizer: Visualizer? = null
    private var sessionId = -1

    @Volatile
    var analysis: SpectrumAnalysis? = null
        private set

    @Synchronized
    fun start(sessionId: Int) {
        if (visualizer != null && this.sessionId == sessionId) return
        release()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        try {
            val created = Visualizer(sessionId)
            created.captureSize = Visualizer.getCaptureSizeRange()[1]
            created.setDataCaptureListener(object : Visualizer.OnDataCaptureListener {
                override fun onWaveFormDataCapture(visualizer: Visualizer, waveform: ByteArray, samplingRate: Int) {}

                override fun onFftDataCapture(visualizer: Visualizer, fft: ByteArray, samplingRate: Int) {
                    onFrame(fft, samplingRate)
                }
            }, Visualizer.getMaxCaptureRate() / 2, false, true)
            created.enabled = true
            visualizer = created
            this.sessionId = sessionId
        } catch (error: RuntimeException) {
            Log.w("SoundWaveService", "spectrum analyzer unavailable for session $sessionId", error)
        }
    }

    @Synchronized
    fun release() {
        visualizer?.let { runCatching { it.enabled = false; it.release() } }
        visualizer = null
        sessionId = -1
        analysis = null
    }

    /**
     * One FFT frame (Visualizer format: fft[0] DC, fft[1] Nyquist, then re/im pairs; samplingRate in
     * mHz). Silent frames change nothing.
     */
    private fun onFrame(fft: ByteArray, samplingRate: Int) {
        val bins = fft.size / 2
        if (bins < 2) return
        val binHz = samplingRate / 1000.0 / fft.size
        var top = 0
        for (k in 1 until bins) {
            val re = fft[2 * k].toInt()
            val im = fft[2 * k + 1].toInt()
            if (re * re + im * im > 4) top = k
        }
        if (top == 0) return
        val next = SpectrumAnalysis((top * binHz).toInt())
        val changed = analysis?.bandLimited != next.bandLimited
        analysis = next
        if (changed) onChange()
    }
}
