/*
 * Picks one view-utility implementation when the class loads, based on the platform level, and
 * sends clip-bound and transition-alpha calls to it. It also builds two view property descriptors,
 * keeping only the alpha one in a field.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class AnimationCompat {
    public static ViewUtilsBase impl;
    public static final ViewProperty TRANSITION_ALPHA;

    static {
        // From API 29 upward the ViewUtilsApi29 implementation is used; any lower level gets the
        // base ViewUtilsBase.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsBase();
        }
        TRANSITION_ALPHA = new ViewProperty(Float.class, "translationAlpha", (byte) 16);
        new ViewProperty(Rect.class, "clipBounds", (byte) 17);
    }

    public static void setClipBounds(View view, int left, int top, int right, int bottom) {
        impl.setClipBounds(view, left, top, right, bottom);
    }

    public static void setTransitionAlpha(View view, int alpha) {
        impl.setTransitionAlpha(view, alpha);
    }
}
