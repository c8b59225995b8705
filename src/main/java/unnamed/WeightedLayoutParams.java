/*
 * FrameLayout layout params with an added mode and weight. All three constructors leave these at 0
 * and 0.0f and only forward to the matching FrameLayout.LayoutParams constructors.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class WeightedLayoutParams extends FrameLayout.LayoutParams {
    public int mode;
    public float weight;

    public WeightedLayoutParams(int i, int i4) {
        super(i, i4);
    }

    public WeightedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public WeightedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
