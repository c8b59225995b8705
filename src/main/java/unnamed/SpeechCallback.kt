package unnamed

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import com.torlelio.nextui.dialog.BottomSheetDialog
import com.torlelio.nextui.elements.TextView

/**
 * The recognition listener of the voice search controller (MainScreenBinding variant 4; kind 1):
 * partial texts go to the transcript and to the controller's text callback, the final text also
 * closes the sheet and goes to the message action, and an error shows its status with the speak
 * button to try again.
 */
class SpeechCallback(@JvmField val controller: MainScreenBinding, @JvmField val kind: Byte) : RecognitionListener {

    private fun firstText(results: Bundle?): String? =
        results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()

    override fun onPartialResults(partialResults: Bundle?) {
        val text = firstText(partialResults) ?: return
        (controller.transcriptView as TextView?)?.text = text
        (controller.host as Callback4?)?.invoke(text)
    }

    override fun onResults(results: Bundle?) {
        val text = firstText(results) ?: return
        (controller.transcriptView as TextView?)?.text = text
        (controller.host as Callback4?)?.invoke(text)
        (controller.dialog as BottomSheetDialog?)?.dismiss()
        @Suppress("UNCHECKED_CAST")
        (controller.loadStates as ((String) -> Unit)?)?.invoke(text)
    }

    override fun onError(error: Int) {
        controller.updateStatus(error)
    }

    override fun onReadyForSpeech(params: Bundle?) {}

    override fun onBeginningOfSpeech() {}

    override fun onRmsChanged(rmsdB: Float) {}

    override fun onBufferReceived(buffer: ByteArray?) {}

    override fun onEndOfSpeech() {}

    override fun onEvent(eventType: Int, params: Bundle?) {}
}
