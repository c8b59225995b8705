package unnamed;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * emoji2's text watcher for emoji-processing text fields (its own class is package-private, so
 * DelegatingHolder2's EditText kind builds this copy): typed text is run through EmojiCompat as it
 * arrives once EmojiCompat has loaded; while it is still loading, the whole text is processed when
 * loading ends. Nothing happens in the layout editor or without a configured EmojiCompat.
 */
public final class InputResponsePublishers implements TextWatcher {
    public final EditText editText;
    public EmojiCompat.InitCallback initCallback;

    public InputResponsePublishers(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int after) {
        if (this.editText.isInEditMode() || !EmojiCompat.isConfigured()) {
            return;
        }
        // Only insertions into spannable text are processed; deletions leave the spans as they are.
        if (before > after || !(text instanceof Spannable)) {
            return;
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        int state = emojiCompat.getLoadState();
        if (state == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            emojiCompat.process(text, start, start + after, Integer.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_DEFAULT);
        } else if (state == EmojiCompat.LOAD_STATE_DEFAULT || state == EmojiCompat.LOAD_STATE_LOADING) {
            if (this.initCallback == null) {
                final EditText field = this.editText;
                this.initCallback = new EmojiCompat.InitCallback() {
                    @Override
                    public void onInitialized() {
                        Editable editable = field.getEditableText();
                        if (editable != null) {
                            EmojiCompat.get().process(editable);
                        }
                    }
                };
            }
            emojiCompat.registerInitCallback(this.initCallback);
        }
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
