/*
 * Color, path and size helpers for a glass-style surface. createShapePath builds an outline for a
 * rectangle from the spec's corner family. getSizeDimension turns a mass level into a pixel scale,
 * and getAlphaForUiMode raises alpha when the system contrast setting is raised. createShapePath
 * returns one shared static Path, which it resets on every call, so a caller must finish using the
 * result before the next call.
 */
package unnamed;
import androidx.core.graphics.ColorUtils;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;

public abstract class ShapeUtils {
    public static final Path sharedPath = new Path();
    public static final float[] GRADIENT_STOPS = {0.0f, 0.55f, 1.0f};

    public static int applyAlpha(int color, int alpha, int contentAlpha) {
        // Alpha is clamped to 0..255, scaled by contentAlpha/255 and clamped again. For example,
        // alpha 200 with contentAlpha 128 gives 25600 / 255 = 100 after integer division.
        return ColorUtils.setAlphaComponent(color, MathUtils.clamp(MathUtils.clamp(alpha, 0, 255) * contentAlpha / 255, 0, 255));
    }

    public static Path createShapePath(GlassSpec glassSpec, RectF rect, float cornerRadius) {
        CornerFamily cornerFamily = glassSpec.shape;
        Path path = sharedPath;
        path.reset();
        if (rect.isEmpty()) {
            return path;
        }
        // Half the shorter side is the largest radius that fits. For a 100 by 40 rect it is 20, so
        // a radius of 30 is clamped to 20.
        float minScale = Math.min(rect.width(), rect.height()) / 2.0f;
        float clamp = MathUtils.clamp(cornerRadius, 0.0f, minScale);
        // A zero or negative radius gives a plain rectangle.
        if (clamp <= 0.0f) {
            path.addRect(rect, Path.Direction.CW);
            return path;
        }
        // Ordinals 0 to 2 all get circular rounded corners, ordinal 3 gets the traced outline
        // below, and any other ordinal fails.
        switch (cornerFamily.ordinal()) {
            case 0:
            case 1:
            case 2:
                path.addRoundRect(rect, clamp, clamp, Path.Direction.CW);
                return path;
            case 3:
                // The straight edges stop 1.52 times the radius from each corner, capped at half
                // the shorter side. For example, radius 10 gives an inset of 15.2.
                float inset = 1.52f * clamp;
                if (inset > minScale) {
                    inset = minScale;
                }
                float left = rect.left;
                float top = rect.top;
                float right = rect.right;
                float bottom = rect.bottom;
                float leftInset = left + inset;
                path.moveTo(leftInset, top);
                float rightInset = right - inset;
                path.lineTo(rightInset, top);

                float topInset = top + inset;
                // Each corner arc is passed the rectangle corner, then the point where the
                // previous edge ends and the point where the next edge starts. The outline is
                // traced clockwise from the top edge.
                PathArcHelper.addArc(path, right, top, rightInset, top, right, topInset);
                float bottomInset = bottom - inset;
                path.lineTo(right, bottomInset);
                PathArcHelper.addArc(path, right, bottom, right, bottomInset, rightInset, bottom);
                path.lineTo(leftInset, bottom);
                PathArcHelper.addArc(path, left, bottom, leftInset, bottom, left, bottomInset);
                path.lineTo(left, topInset);
                PathArcHelper.addArc(path, left, top, left, topInset, leftInset, top);
                path.close();
                return path;
            default:
                ExceptionThrowers.throwFailure();
                return null;
        }
    }

    /**
     * Ordinals 0 to 3 map to scales 1.0, 1.15, 1.3 and 1.5, multiplied by display density. For
     * example, density 2.0 with ordinal 2 gives 2.6. Any other ordinal fails.
     */
    public static float getSizeDimension(Context context, GlassMass size) {
        float scale;
        int ordinal = size.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        ExceptionThrowers.throwFailure();
                        return 0.0f;
                    }
                    scale = 1.5f;
                } else {
                    scale = 1.3f;
                }
            } else {
                scale = 1.15f;
            }
        } else {
            scale = 1.0f;
        }
        return scale * context.getResources().getDisplayMetrics().density;
    }

    public static int getAlphaForUiMode(Context context, int alpha) {
        float factor = 0.0f;
        // Before API 34, or without a UiModeManager, the factor stays 0 and alpha is only capped
        // at 255.
        if (Build.VERSION.SDK_INT >= 34) {
            UiModeManager uiModeManager = context.getSystemService(UiModeManager.class);
            if (uiModeManager != null) {
                factor = MathUtils.clamp(UiModeHelper.getContrast(uiModeManager), 0.0f, 1.0f);
            }
        }
        // Contrast, clamped to 0..1, raises alpha by up to 12%. At contrast 1, alpha 200 gives
        // 224, and alpha 240 gives 268.8, which truncates to 268 and is then capped to 255.
        int scaledAlpha = (int) ((1.0f + factor * 0.12f) * alpha);
        if (scaledAlpha > 255) {
            return 255;
        }
        return scaledAlpha;
    }
}
