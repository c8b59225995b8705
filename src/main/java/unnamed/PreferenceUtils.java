/*
 * Static helpers. Three of them read the FlaggedFeature.enabled flag. applyPreferenceIcon gives a
 * Preference a custom item layout, removes the reserved icon space and sets an icon drawn over a
 * square background.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.preference.Preference;

import com.torlelio.superapp.R;

public abstract class PreferenceUtils {
    /**
     * Returns a new FlaggedFeature on each call while the flag is set, and null otherwise.
     */
    public static FlaggedFeature obtainInstance() {
        if (FlaggedFeature.enabled) {
            return new FlaggedFeature();
        }
        return null;
    }

    public static void touchFlag() {
        boolean flag = FlaggedFeature.enabled;
    }

    public static boolean isEnabledFlag() {
        return FlaggedFeature.enabled;
    }

    /**
     * With both drawables present, the icon is centred at 24dp over the square. If only one of
     * them loads, that one is used alone. A null icon still fills the icon slot, with a
     * transparent square.
     */
    public static final void applyPreferenceIcon(Preference preference, Integer icon) {
        Drawable drawable;
        preference.setLayoutResource(R.layout.preference_item_view);
        preference.setIconSpaceReserved(false);
        Context context = preference.getContext();
        if (icon != null) {
            int resId = icon.intValue();
            Drawable square = ContextCompat.getDrawable(context, R.drawable.button_preference_square);
            drawable = ContextCompat.getDrawable(context, resId);
            if (square == null || drawable == null) {
                // A missing square with an icon present keeps the icon. A missing icon falls back
                // to the square. If both are missing, the result is null.
                if (drawable == null) {
                    drawable = square;
                }
            } else {
                // Icon centred at 24dp on top of the square background.
                int s = (int) (24.0f * context.getResources().getDisplayMetrics().density);
                LayerDrawable layered = new LayerDrawable(new Drawable[]{square, drawable});
                layered.setLayerSize(1, s, s);
                // Gravity 17 is Gravity.CENTER, that is CENTER_HORIZONTAL (1) combined with
                // CENTER_VERTICAL (16).
                layered.setLayerGravity(1, 17);
                drawable = layered;
            }
        } else {
            // No icon: a fully transparent copy of the square background.
            Drawable square = ContextCompat.getDrawable(context, R.drawable.button_preference_square);
            // mutate gives this drawable its own state, so setting alpha 0 does not change other
            // drawables loaded from the same resource.
            drawable = square != null ? square.mutate() : null;
            if (drawable != null) {
                drawable.setAlpha(0);
            }
        }
        preference.setIcon(drawable);
    }
}
