package unnamed;

import androidx.core.graphics.ColorUtils;

/** Colour mixing for the glass rim (GlassDrawable.drawFallback). */
public final class ColorBlend {
    /** Stops of the five-colour sweep around a glass rim. */
    public static final float[] POSITIONS = {0.0f, 0.25f, 0.5f, 0.75f, 1.0f};

    private ColorBlend() {
    }

    /** Mixes from, towards to, by ratio (0 gives from, 1 gives to), alpha included. */
    public static int blend(int from, float ratio, int to) {
        return ColorUtils.blendARGB(from, to, ratio < 0.0f ? 0.0f : (ratio > 1.0f ? 1.0f : ratio));
    }
}
