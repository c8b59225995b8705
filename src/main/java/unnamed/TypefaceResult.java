/*
 * Holds either a Typeface with fontResId 0, or a font resource id with a null typeface, depending
 * on which constructor built it.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResult {
    public final Typeface typeface;

    public final int fontResId;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.fontResId = 0;
    }

    public TypefaceResult(int fontResId) {
        this.typeface = null;
        this.fontResId = fontResId;
    }
}
