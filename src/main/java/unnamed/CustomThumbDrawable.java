package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.torlelio.superapp.R;

/**
 * Thumb of a switch or slider in liquid glass: a round knob of one colour with a soft shadow under
 * it. Its size is the given width, or twice liquid_control_thumb_radius when the width is -1; the
 * state (ViewDrawableState) keeps the anchor view and that width.
 */
public final class CustomThumbDrawable extends Drawable {
    public final ViewDrawableState state;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int color = 0xFFFFFFFF;

    public CustomThumbDrawable(View anchor, int width) {
        this(new ViewDrawableState(anchor, width));
    }

    public CustomThumbDrawable(ViewDrawableState state) {
        this.state = state;
        shadowPaint.setColor(0x33000000);
        paint.setColor(color);
    }

    public void setColor(int color) {
        if (this.color != color) {
            this.color = color;
            paint.setColor(color);
            invalidateSelf();
        }
    }

    public int size() {
        if (state.resId > 0) {
            return state.resId;
        }
        return 2 * state.anchor.getResources().getDimensionPixelSize(R.dimen.liquid_control_thumb_radius);
    }

    @Override
    public int getIntrinsicWidth() {
        return size();
    }

    @Override
    public int getIntrinsicHeight() {
        return size();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        float radius = Math.min(bounds.width(), bounds.height()) / 2.0f;
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        float shadow = radius * 0.08f;
        canvas.drawCircle(cx, cy + shadow, radius - shadow, shadowPaint);
        canvas.drawCircle(cx, cy, radius - shadow, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
