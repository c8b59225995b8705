package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Layout parameters based on {@link LinearLayout.LayoutParams}.
 */
public class CompatLayoutParams extends LinearLayout.LayoutParams {
    /**
     * Creates a new set of layout parameters with the specified width
     * and height.
     *
     * @param width
     *         the width, either {@linkplain #MATCH_PARENT},
     *         {@linkplain #WRAP_CONTENT} or a fixed size in pixels
     * @param height
     *         the height, either {@linkplain #MATCH_PARENT},
     *         {@linkplain #WRAP_CONTENT} or a fixed size in pixels
     */
    public CompatLayoutParams(int width, int height) {
        // Weight starts at 0 and gravity unset, as in LinearLayout.LayoutParams.
        super(width, height);
    }

    /**
     * Creates a new set of layout parameters from the specified attributes.
     *
     * @param c
     *         the application environment
     * @param attrs
     *         the set of attributes from which to extract the layout
     *         parameters' values
     */
    public CompatLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    /**
     * Copies only width and height. Margins, weight and gravity take defaults.
     */
    public CompatLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    /**
     * Also copies the four margins. Weight and gravity still take defaults.
     */
    public CompatLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
