/*
 * Input filter that routes typed text through a shared dispatcher according to the dispatcher's
 * state. In state 1 it returns the dispatcher's processed version of the inserted range; in states
 * 0 and 3 it attaches a lazily created listener and returns the text unchanged; any other state
 * passes the text through.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class SpellCheckInputFilter implements InputFilter {
    public final TextView textView;
    public SpellCheckListener listener;

    public SpellCheckInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
        if (textView.isInEditMode()) {
            return s;
        }
        int i = Dispatcher.getInstance().getState();
        if (i != 0) {
            if (i == 1) {
                // Skips processing when the view's whole current text is being set into an empty
                // field, or when s is null.
                if (!(dend == 0 && dstart == 0 && dest.length() == 0 && s == textView.getText()) && s != null) {
                    if (start != 0 || end != s.length()) {
                        s = s.subSequence(start, end);
                    }
                    return Dispatcher.getInstance().process(s, 0, s.length());
                }
                return s;
            }
            if (i != 3) {
                return s;
            }
        }

        Dispatcher dispatcher = Dispatcher.getInstance();
        SpellCheckListener listener = this.listener;
        if (listener == null) {
            listener = new SpellCheckListener(textView, this);
            this.listener = listener;
        }
        dispatcher.attachListener(listener);
        return s;
    }
}
