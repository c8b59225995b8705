package unnamed

import android.net.Uri
import com.torlelio.superapp.R
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment
import java.io.OutputStreamWriter
import kotlinx.coroutines.CoroutineScope

/**
 * The equalizer's preset export (EqualizerUriCallback kind 0, the create-document answer), split out of
 * MultiTaskContinuation kind 13 with the same steps: the current presets and the current preset's name
 * (the importer's name supplier) are encoded, written as UTF-8 to the chosen document and closed; exactly
 * one message follows, exported or export failed. A document that can't be opened counts as a failure.
 * The exporter is the equalizer's preset importer (an AdPresenter holding the fragment).
 */
class PresetExportTask(
    private val exporter: AdPresenter,
    private val destination: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = runCatching<Unit> {
            val presetName = (exporter.function as Function0<*>).invoke() as String?
            val json: String = SoundwavePresetCodec.toXml(PresetTarget.current(), presetName.orEmpty())
            val stream = (exporter.chipGroup as EqualizerFragment).requireContext().contentResolver
                .openOutputStream(destination) ?: throw IllegalStateException("Unable to open preset destination")
            stream.use { OutputStreamWriter(it, Charsets.UTF_8).use { writer -> writer.write(json) } }
        }
        exporter.showMessage(if (outcome.isSuccess) R.string.sw_preset_exported else R.string.sw_preset_export_failed)
    }
}
