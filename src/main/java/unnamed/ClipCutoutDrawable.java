/*
 * Paints the normal Material shape content except inside one rectangle kept in shared state.
 * setRect stores that rectangle and asks for a redraw. drawContent clips the rectangle out before
 * handing off to the superclass. mutate gives this drawable its own copy of the state, so later
 * rectangle changes no longer reach drawables that shared it. The shape field must be assigned
 * before setRect or drawContent runs.
 */
package unnamed;
import com.google.android.material.shape.MaterialShapeDrawable;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClipCutoutDrawable extends MaterialShapeDrawable
{
    public static final int DEFAULT_VALUE;
    public ClipCutoutState shape;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public ClipCutoutDrawable(final ElevationState state) {
        super(state);
    }
    
    public final void setRect(final float left, final float top, final float right, final float bottom) {
        final RectF rect = this.shape.cutoutRect;
        // An unchanged rectangle returns early, which avoids a redundant invalidate and redraw.
        if (left == rect.left && top == rect.top && right == rect.right && bottom == rect.bottom) {
            return;
        }
        rect.set(left, top, right, bottom);
        this.invalidateSelf();
    }
    
    @Override
    public final void drawContent(final Canvas canvas) {
        // An empty rectangle, such as one whose left equals its right, means there is no cutout,
        // so the content draws unclipped.
        if (this.shape.cutoutRect.isEmpty()) {
            super.drawContent(canvas);
        }
        else {
            // Saving and restoring keeps the clip to this one draw, so later drawing on the same
            // canvas is not clipped.
            canvas.save();
            canvas.clipOutRect(this.shape.cutoutRect);
            super.drawContent(canvas);
            canvas.restore();
        }
    }
    
    @Override
    public final Drawable mutate() {
        this.shape = new ClipCutoutState(this.shape);
        return this;
    }
}
