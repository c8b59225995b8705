/*
 * Helpers computing the padding around a rounded-rectangle shadow.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class RoundRectShadowDrawable extends Drawable {

    public static final double COS_45 = Math.cos(Math.toRadians(45.0));

    /**
     * Corner padding adds radius × (1 − cos 45°), about 0.293 × radius. Shadow 4 with radius 10
     * gives about 6.93.
     */
    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            double d = 1 - COS_45;
            return (float) ((cornerRadius * d) + maxShadowSize);
        }
        return maxShadowSize;
    }

    /**
     * This method uses 1.5 × the shadow size. Shadow 4 with radius 10 gives about 8.93 with
     * corners, and 6 without.
     */
    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            double d = 1 - COS_45;
            return (float) ((maxShadowSize * 1.5f) + (cornerRadius * d));
        }
        return maxShadowSize * 1.5f;
    }
}
