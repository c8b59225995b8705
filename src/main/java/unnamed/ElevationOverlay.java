/*
 * Computes a surface color for an elevation by blending theme colors read once in the constructor.
 * compositeOverlay changes only colors whose opaque form equals the theme surface color; the
 * overlay strength grows with the logarithm of elevation in density units, an accent tint is added
 * on top when one is set, and the input alpha is kept.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.torlelio.superapp.R;
import androidx.core.graphics.ColorUtils;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * This class can be used to calculate the correct surface overlay color for elements with a
 * surface that is visualised with an overlay color rather than a shadow.
 */
public final class ElevationOverlay {
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final int accentColor;
    public final float density;

    /**
     * Math.round(0.01 * 255 * 2) = round(5.1) = 5, the alpha used for the accent tint.
     */
    public static final int MAX_ALPHA_SCALE = ((int) Math.round(0.01 * 255.0 * 2.0));

    public ElevationOverlay(Context context) {
        this.enabled = MaterialAttributes.resolveBoolean(
            context,
            R.attr.elevationOverlayEnabled,
            false
        );
        Integer overlayColorResolved = ThemeColors.resolveThemeColor(
            context,
            R.attr.elevationOverlayColor
        );
        // A theme color that resolves to null becomes 0; for accentColor that turns the accent
        // step off.
        this.overlayColor = overlayColorResolved != null ? overlayColorResolved.intValue() : 0;
        Integer accentColorResolved = ThemeColors.resolveThemeColor(
            context,
            R.attr.elevationOverlayAccentColor
        );
        this.accentColor = accentColorResolved != null ? accentColorResolved.intValue() : 0;
        Integer surfaceColorResolved = ThemeColors.resolveThemeColor(
            context,
            R.attr.colorSurface
        );
        this.surfaceColor = surfaceColorResolved != null ? surfaceColorResolved.intValue() : 0;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final int compositeOverlay(float elevation, int backgroundColor) {
        if (!this.enabled) {
            return backgroundColor;
        }
        // Alpha is forced to 255 before comparing, so a translucent surface color still matches;
        // any other color is returned unchanged.
        if (ColorUtils.setAlphaComponent(backgroundColor, 255) != this.surfaceColor) {
            return backgroundColor;
        }
        // Overlay fraction is min((4.5 * ln(1 + elevation/density) + 2) / 100, 1); at density 2
        // and elevation 8, ln 5 ≈ 1.609 gives about 0.092. Zero or negative elevation or density
        // gives 0, which also skips the accent step.
        float f = (this.density <= 0.0f || elevation <= 0.0f) ? 0.0f
            : Math.min((((float) Math.log1p(elevation / this.density)) * 4.5f + 2.0f) / 100.0f, 1.0f);
        int alpha = Color.alpha(backgroundColor);
        int blended = MaterialColors.layer(ColorUtils.setAlphaComponent(backgroundColor, 255), this.overlayColor, f);
        if (f > 0.0f && this.accentColor != 0) {
            blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, MAX_ALPHA_SCALE), blended);
        }
        // The blend is done opaque, then the caller's original alpha is put back.
        return ColorUtils.setAlphaComponent(blended, alpha);
    }
}
