/*
 * Linear layout parameters that also carry an optional icon and label for a child view. Only the
 * XML constructor fills them, from the ICON_TEXT_LAYOUT styleable; each other constructor leaves
 * both null.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class IconTextLayoutParams extends LinearLayout.LayoutParams
{
    public Drawable icon;
    public CharSequence label;

    public IconTextLayoutParams(final int n, final int n2) {
        super(n, n2);
        this.icon = null;
        this.label = null;
    }

    public IconTextLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
        this.icon = null;
        this.label = null;
        // Index 0 supplies the drawable and index 1 the text, and either one left unset in XML
        // stays null. Recycle must follow the reads.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, Styleables.ICON_TEXT_LAYOUT);
        this.icon = obtainStyledAttributes.getDrawable(0);
        this.label = obtainStyledAttributes.getText(1);
        obtainStyledAttributes.recycle();
    }

    public IconTextLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.icon = null;
        this.label = null;
    }

    public IconTextLayoutParams(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.icon = null;
        this.label = null;
    }

    /**
     * The copy constructors take only the base LinearLayout fields; icon and label are not carried
     * over even when the source is an IconTextLayoutParams.
     */
    public IconTextLayoutParams(final LinearLayout.LayoutParams source) {
        super(source);
        this.icon = null;
        this.label = null;
    }
}
