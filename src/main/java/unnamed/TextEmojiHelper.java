/*
 * Forwards text-helper settings for a TextView to the TextHelperImpl held in a PolymorphicAdapter
 * built from that view. loadFromAttributes reads one boolean style attribute, which defaults to
 * true, and passes it to setEnabled. getFilters and setTransformEnabled forward their arguments
 * directly.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextEmojiHelper {
    public final TextView textView;
    public final PolymorphicAdapter helper;

    public TextEmojiHelper(TextView textView) {
        this.textView = textView;
        this.helper = new PolymorphicAdapter(textView);
    }

    /**
     * Passes the view's current filters to the helper and returns whatever array it produces,
     * which may differ from the input.
     */
    public final InputFilter[] getFilters(InputFilter[] arr) {
        return ((TextHelperImpl) this.helper.value).getFilters(arr);
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        
        boolean result = true;

        // Resolves TEXT_VIEW_ATTRS from the XML attributes and defStyleAttr, with no default style
        // resource.
        TypedArray obtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(attributeSet, Styleables.TEXT_VIEW_ATTRS, defStyleAttr, 0);
        try {
            // When index 14 has no value, result stays true.
            if(obtainStyledAttributes.hasValue(14)) {
                result = obtainStyledAttributes.getBoolean(14, true);
            }
        }
        finally {
            // Runs even if reading throws, so the TypedArray is always recycled and is not used
            // afterward.
            obtainStyledAttributes.recycle();
        }

        // Applied after the TypedArray is released, using only the boolean that was copied out.
        setEnabled(result);
    }

    public final void setTransformEnabled(boolean enabled) {
        ((TextHelperImpl) this.helper.value).setTransformEnabled(enabled);
    }

    public final void setEnabled(boolean enabled) {
        ((TextHelperImpl) this.helper.value).setEnabled(enabled);
    }


}
