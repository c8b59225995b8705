package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.color.MaterialColors;

/**
 * Hands on to the libraries: child views by id (androidx ViewBindings), colour resources
 * (ContextCompat) and theme colour attributes (MaterialColors).
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static ColorStateList colorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    public static ColorStateList resolveColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    /** The colour the context's theme gives the attribute (black when the theme has none). */
    public static int resolveColorAttr(Context context, int attr) {
        return MaterialColors.getColor(context, attr, Color.BLACK);
    }
}
