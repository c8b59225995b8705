package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import com.torlelio.nextui.dialog.BottomSheetDialog;
import com.torlelio.nextui.elements.SearchView;
import com.torlelio.nextui.elements.TextView;

import java.util.ArrayList;

/**
 * The file search's speech listener (VoiceSearchController.bindSearch, kind 0). A recognizer error goes to
 * showStatus, whose messages are keyed by SpeechRecognizer's error codes; partial text is shown on the sheet;
 * the best final result is typed into the search view, whose text watcher (TextInputWatcher kind 5) runs the
 * search, and the sheet closes.
 */
public final class VoiceRecognitionListener implements RecognitionListener {
    public final VoiceSearchController controller;
    public final byte kind;

    public VoiceRecognitionListener(VoiceSearchController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onError(int error) {
        controller.showStatus(error);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        String text = firstResult(partialResults);
        TextView statusText = (TextView) controller.statusText;
        if (text != null && statusText != null) {
            statusText.setText(text);
        }
    }

    @Override
    public void onResults(Bundle results) {
        String text = firstResult(results);
        if (text == null) {
            return;
        }
        ((SearchView) controller.searchView).setText(text);
        BottomSheetDialog dialog = (BottomSheetDialog) controller.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static String firstResult(Bundle bundle) {
        ArrayList<String> matches = bundle != null ? bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) : null;
        return matches == null || matches.isEmpty() ? null : matches.get(0);
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
