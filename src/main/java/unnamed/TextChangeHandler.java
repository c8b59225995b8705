package unnamed;

import android.os.Handler;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * Waits for emoji support to finish loading, then re-processes the text of the edit field it was made
 * for (on the field's handler, keeping its selection). The field is held weakly: a field that is gone
 * or detached is skipped.
 */
public final class TextChangeHandler extends EmojiCompat.InitCallback implements Runnable {
    public final WeakReference viewRef;

    public TextChangeHandler(EditText editText) {
        this.viewRef = new WeakReference(editText);
    }

    @Override
    public void onInitialized() {
        EditText editText = (EditText) this.viewRef.get();
        if (editText != null && editText.isAttachedToWindow()) {
            Handler handler = editText.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public void run() {
        EditTextWatcher.restoreSelection((EditText) this.viewRef.get(), EmojiCompat.LOAD_STATE_SUCCEEDED);
    }
}
