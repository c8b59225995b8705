/*
 * Margin-aware layout parameters built from an explicit width and height, from XML attributes, or
 * from another LayoutParams, each delegating to MarginLayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FrameLayoutParams extends ViewGroup.MarginLayoutParams {
    public FrameLayoutParams(int width, int height)
    {
        super(width, height);
    }

    public FrameLayoutParams(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public FrameLayoutParams(ViewGroup.LayoutParams source)
    {
        super(source);
    }
}
