/*
 * Receives font load results and applies them to a TextStyleHolder before notifying a
 * FontRequestCallback. A failure only marks the holder dirty and forwards the code. A success
 * derives a typeface in the holder's style, stores it and forwards it with false.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontResultCallback extends ViewBindings {
    public final TextStyleHolder target;
    public final FontRequestCallback callback;

    public FontResultCallback(TextStyleHolder textStyleHolder, FontRequestCallback fontRequestCallback) {

        target = textStyleHolder;
        callback = fontRequestCallback;

    }

    @Override
    public void onFontFailed(int i) {

        // The holder is marked dirty before the callback runs, so the callback observes the
        // updated state.
        target.dirty = true;
        callback.onFailed(i);

    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        // Applies the holder's style to the retrieved typeface, so the stored and forwarded
        // typeface carry that style.
        Typeface targetTypeface = Typeface.create(typeface, target.style);
        target.typeface = targetTypeface;
        target.dirty = true;
        callback.onTypefaceResolved(targetTypeface, false);
    }
}
