/*
 * Holds the paints, the path and the shared gradient arrays used to draw shadows in one base
 * color. applyColor derives three shades of that color with alphas 68, 20 and 0, and only the
 * first becomes the ambient paint's color. The constructor applies its starting color, makes the
 * transparent paint fully transparent, and sets blurPaint to fill.
 */
package unnamed;
import androidx.core.graphics.ColorUtils;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    public int shadowAlpha;
    public int shadowRed;
    public int shadowGreen;
    public static final int[] colors3 = new int[3];
    public static final float[] positions3 = {0.0f, 0.5f, 1.0f};
    public static final int[] colors4 = new int[4];
    /**
     * The four-stop positions repeat 0.0 so that the first two colors start at the same point.
     */
    public static final float[] positions4 = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint ambientPaint = new Paint();
    public final Path shadowPath = new Path();
    public final Paint transparentPaint = new Paint();
    /**
     * Flag 4 is Paint.DITHER_FLAG.
     */
    public final Paint blurPaint = new Paint(4);
    /**
     * A copy of blurPaint taken during field initialization, so it inherits the dither flag;
     * changes made to blurPaint later do not reach it.
     */
    public final Paint spotPaint = new Paint(this.blurPaint);

    public ShadowRenderer() {
        applyColor(-16777216);
        this.transparentPaint.setColor(0);
        this.blurPaint.setStyle(Paint.Style.FILL);
    }

    public void applyColor(int i) {
        // Only the RGB part of i is kept. For example, 0xFFFF0000 gives 0x44FF0000, 0x14FF0000 and
        // 0x00FF0000.
        this.shadowAlpha = ColorUtils.setAlphaComponent(i, 68);
        this.shadowRed = ColorUtils.setAlphaComponent(i, 20);
        this.shadowGreen = ColorUtils.setAlphaComponent(i, 0);
        this.ambientPaint.setColor(this.shadowAlpha);
    }
}
