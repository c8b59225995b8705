/*
 * Wraps an EmojiInputHelper for one TextView and forwards input filters, all-caps, enabling and
 * transformation wrapping to it only while EmojiCompatState.instance is set. Otherwise each call
 * returns its argument unchanged or does nothing.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiTextViewHelper2 extends Preconditions {
    public final EmojiInputHelper delegate;

    public EmojiTextViewHelper2(final TextView textView) {
        this.delegate = new EmojiInputHelper(textView);
    }

    // Each call falls back to the plain behaviour while no emoji support instance exists
    @Override
    public final InputFilter[] getFilters(final InputFilter[] array) {
        if (((EmojiCompatState.instance != null) ? 1 : 0) == 0) {
            return array;
        }
        return this.delegate.getFilters(array);
    }

    @Override
    public final boolean isEnabled() {
        // Reads the delegate's flag directly, so it also reflects values that setEnabled stored
        // before any instance existed.
        return this.delegate.enabled;
    }

    @Override
    public final void setAllCaps(final boolean b) {
        if (((EmojiCompatState.instance != null) ? 1 : 0) == 0) {
            return;
        }
        this.delegate.setAllCaps(b);
    }

    @Override
    public final void setEnabled(final boolean b) {
        final int initialized = (EmojiCompatState.instance != null) ? 1 : 0;
        if (initialized == 0) {
            // Without an instance the flag is only recorded on the delegate, not applied through
            // the delegate's setEnabled.
            this.delegate.enabled = b;
        }
        else {
            this.delegate.setEnabled(b);
        }
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(final TransformationMethod transformationMethod) {
        if (((EmojiCompatState.instance != null) ? 1 : 0) == 0) {
            return transformationMethod;
        }
        return this.delegate.wrapTransformationMethod(transformationMethod);
    }
}
