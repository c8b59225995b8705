/*
 * Layout params that add auto-size, fit and gravity settings on top of CompatLayoutParams. None of
 * the constructors sets the new fields, so they start as false or 0 until assigned.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends CompatLayoutParams {
    public boolean autoSize;
    public boolean fitHeight;
    public boolean fitWidth;
    public int gravityX;
    public int gravityY;

    /**
     * Never set by the constructors here, so it starts false.
     */
    public boolean usesExtendedMode;

    public ExtendedLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
