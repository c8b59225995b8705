package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.torlelio.superapp.R;

import np.NPFog;

/**
 * The shader inputs of one glass draw on the GL path, worked out as the API 33 path does in
 * GlassDrawable.draw: tokens for the mass, style and system contrast, widths in pixels, the tint,
 * the corner exponent of the family, the finger and the morph.
 */
public final class UniformValues {
    public final LiquidGlassOpticalTokens tokens;
    public final float density;
    public final float cornerExponent;
    public final int tint;
    public final float tintAlpha;
    public final float tintSaturation;
    public final boolean selected;
    public final GlassInteractionSample sample;
    public final float progress;
    public final GlassMorph morph;
    public final CompositeMode compositeMode;

    public UniformValues(Context context, GlassMass mass, CornerFamily family, boolean selected, GlassInteractionSample sample,
            float progress, GlassMorph morph, GlassStyle style, CompositeMode compositeMode) {
        float contrast = 0.0f;
        if (Build.VERSION.SDK_INT >= 34) {
            UiModeManager uiModeManager = context.getSystemService(UiModeManager.class);
            if (uiModeManager != null) {
                contrast = Math.max(0.0f, Math.min(1.0f, UiModeHelper.getContrast(uiModeManager)));
            }
        }
        this.tokens = TokenAdjuster.adjust(OpticalTokenTable.tokensFor(mass, style), contrast);
        this.density = context.getResources().getDisplayMetrics().density;
        switch (family) {
            case CIRCLE:
                cornerExponent = 2.0f;
                break;
            case CAPSULE:
                cornerExponent = 2.55f;
                break;
            case ROUNDED_RECT:
                cornerExponent = 2.3f;
                break;
            default:
                cornerExponent = 3.6f;
                break;
        }
        this.tint = context.getColor(selected ? R.color.liquid_glass_tint_selected : NPFog.d(2092371564));
        this.tintAlpha = (selected ? 0.03f : 0.0f) + ThemeColorUtils.getTintStrength(context) * tokens.bodyTintStrength;
        this.tintSaturation = ThemeColorUtils.saturation(tint);
        this.selected = selected;
        this.sample = sample;
        this.progress = Math.max(0.0f, Math.min(1.0f, progress));
        this.morph = morph;
        this.compositeMode = compositeMode;
    }

    public float red() {
        return Color.red(tint) / 255.0f;
    }

    public float green() {
        return Color.green(tint) / 255.0f;
    }

    public float blue() {
        return Color.blue(tint) / 255.0f;
    }
}
