/*
 * Helpers for window insets on a view. They forward insets to a listener kept in a view tag,
 * compute system insets through the platform, and install or clear an insets listener in a way
 * that respects a compat dispatch tag.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import com.torlelio.superapp.R;

public abstract class WindowInsetsUtils2 {
    public static void dispatchApplyWindowInsets(WindowInsets windowInsets, View view) {
        // Nothing happens when no listener is stored under the animation-callback tag.
        View.OnApplyWindowInsetsListener insetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (insetsListener != null) {
            insetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static WindowInsetsCompat computeSystemInsets(View view, WindowInsetsCompat compatInsets, Rect rect) {
        WindowInsets windowInsets = compatInsets.toWindowInsets();
        // If the compat object has no platform WindowInsets behind it, the rect is cleared and the
        // insets come back unchanged.
        if (windowInsets != null) {
            return WindowInsetsCompat.toWindowInsetsCompat(view.computeSystemWindowInsets(windowInsets, rect), view);
        }
        rect.setEmpty();
        return compatInsets;
    }

    public static void setOnApplyWindowInsetsCompat(View view, InsetsListener insetsListener) {
        WindowInsetsApplier windowInsetsApplier;
        if (insetsListener != null) {
            windowInsetsApplier = new WindowInsetsApplier(view, insetsListener);
        } else {
            windowInsetsApplier = null;
        }
        // Below API 30 the applier is also kept in a tag, and a null listener clears that tag.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, windowInsetsApplier);
        }
        // When the compat dispatch tag is set, the platform listener is left untouched.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (windowInsetsApplier != null) {
            view.setOnApplyWindowInsetsListener(windowInsetsApplier);
        } else {
            // Clearing puts back whatever listener the animation-callback tag holds, which is null
            // when the tag is empty.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
