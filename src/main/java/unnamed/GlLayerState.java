package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** The GL render layer of one GlassDrawable below API 33: its program and backdrop bitmap. */
public final class GlLayerState {
    public final float cornerRadius;
    public final GlassMass mass;
    public final CornerFamily cornerFamily;
    public final boolean selected;
    public final GlassStyle style;
    public final int[] hostLocation = new int[2];
    public final int[] viewLocation = new int[2];
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public GlassShaderProgram program;
    public Bitmap bitmap;
    public Canvas canvas;

    public GlLayerState(float cornerRadius, GlassMass mass, CornerFamily cornerFamily, boolean selected, GlassStyle style) {
        this.cornerRadius = cornerRadius;
        this.mass = mass;
        this.cornerFamily = cornerFamily;
        this.selected = selected;
        this.style = style;
    }
}
