/*
 * Transition with two behaviours selected by the mode byte: mode 0 animates labels that go from
 * GONE to VISIBLE, and any other mode animates a TextView's horizontal scale. Both capture methods
 * record the same value at start and end. createAnimator compares the two captured maps and
 * returns either an animator or null, meaning no animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import androidx.transition.TransitionValues;

public final class VisibilityTransition extends androidx.transition.Transition {
    public final byte mode;

    public VisibilityTransition(byte b) {
        this.mode = b;
    }

    /**
     * Start and end capture are identical. Mode 0 stores the view's visibility, and other modes
     * store scaleX only for TextViews, so other views get no entry.
     */
    @Override
    public final void captureStartValues(TransitionValues transition) {
        switch (this.mode) {
            case 0:
                transition.values.put("NavigationRailLabelVisibility", Integer.valueOf(transition.view.getVisibility()));
                return;
            default:
                View view = transition.view;
                if (view instanceof TextView) {
                    transition.values.put("android:textscale:scale", Float.valueOf(((TextView) view).getScaleX()));
                    return;
                }
                return;
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transition) {
        switch (this.mode) {
            case 0:
                transition.values.put("NavigationRailLabelVisibility", Integer.valueOf(transition.view.getVisibility()));
                return;
            default:
                View view = transition.view;
                if (view instanceof TextView) {
                    transition.values.put("android:textscale:scale", Float.valueOf(((TextView) view).getScaleX()));
                    return;
                }
                return;
        }
    }

    @Override
    public final Animator createAnimator(ViewGroup viewGroup, TransitionValues transition, TransitionValues transition2) {
        switch (this.mode) {
            case 0:
                // Mode 0 returns an animator only when both visibilities were captured and the
                // label went from GONE (8) to VISIBLE (0); any other pair, such as VISIBLE to
                // GONE, yields null. ViewAnimationUpdater applies the 0-to-1 progress to the end
                // view.
                if (transition == null || transition2 == null) {
                    return null;
                }
                Map hashMap = transition.values;
                Map hashMap2 = transition2.values;
                if (hashMap.get("NavigationRailLabelVisibility") == null || hashMap2.get("NavigationRailLabelVisibility") == null) {
                    return null;
                }
                if (((Integer) hashMap.get("NavigationRailLabelVisibility")).intValue() != 8 || ((Integer) hashMap2.get("NavigationRailLabelVisibility")).intValue() != 0) {
                    return null;
                }
                View view = transition2.view;
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                ofFloat.addUpdateListener(new ViewAnimationUpdater(view, (byte) 0));
                return ofFloat;
            default:
                if (transition != null && transition2 != null && (transition.view instanceof TextView) && (transition2.view instanceof TextView)) {
                    TextView textView = (TextView) transition2.view;
                    Map hashMap3 = transition.values;
                    Map hashMap4 = transition2.values;
                    // A missing scale counts as 1.0, and equal start and end scales give no
                    // animator. For example, 0.8 at start and 1.0 at end animates from 0.8 to 1.0
                    // through a listener on the end TextView.
                    float floatValue = hashMap3.get("android:textscale:scale") != null ? ((Float) hashMap3.get("android:textscale:scale")).floatValue() : 1.0f;
                    float floatValue2 = hashMap4.get("android:textscale:scale") != null ? ((Float) hashMap4.get("android:textscale:scale")).floatValue() : 1.0f;
                    if (floatValue != floatValue2) {
                        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(floatValue, floatValue2);
                        ofFloat2.addUpdateListener(new ViewUpdateListener(textView, (byte) 6));
                        return ofFloat2;
                    }
                }
                return null;
        }
    }
}
