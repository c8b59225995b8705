/*
 * Draws a wrapped drawable clipped to a circle of diameter clipSize that stays centered on this
 * drawable's bounds. The constructor builds the circle around the origin, onBoundsChange hands the
 * bounds to the inner drawable and moves the circle to the new center, and draw clips to that
 * circle before drawing the inner drawable. Alpha, color filter and opacity are passed straight to
 * the inner drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class CircularMaskDrawable extends Drawable
{
    public final Drawable drawable;
    public final Path clipPath;

    public CircularMaskDrawable(Drawable drawable, float clipSize)
    {

        this.drawable = drawable;
        Path circle = new Path();
        float center = 0;
        circle.addCircle(center, center, clipSize / 2, Path.Direction.CW);
        clipPath = circle;
    }

    @Override
    public final void onBoundsChange(Rect bounds)
    {
        super.onBoundsChange(bounds);
        drawable.setBounds(bounds);
        float centerX = bounds.exactCenterX();
        float centerY = bounds.exactCenterY();
        RectF current = new RectF();
        clipPath.computeBounds(current, true);
        // Path.offset moves by a relative amount, so the shift is taken from the path's current
        // center: a circle at (0,0) with bounds centered at (50,40) moves by (50,40), and a later
        // center of (60,40) moves it only by (10,0).
        clipPath.offset(centerX - current.centerX(), centerY - current.centerY());
    }

    @Override
    public final void draw(Canvas canvas)
    {

        // Saving and restoring to this count keeps the circular clip from affecting whatever is
        // drawn on the canvas afterwards.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        drawable.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void setAlpha(int alpha)
    {
        drawable.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter)
    {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity()
    {
        return drawable.getOpacity();
    }
}
