package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws the game-mode crosshair at the screen centre moved by (offsetX, offsetY) dp: shape 1 a
 * cross, 2 a dot, 3 a ring, 4 a cross with an open centre, 5 a ring with a dot. size scales the
 * 24 dp base in percent.
 */
public final class CrosshairView extends View {
    private final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int color = 0xFFFF0000;
    public int size = 100;
    public int offsetX;
    public int offsetY;
    public int type = 1;

    public CrosshairView(Context context) {
        super(context);
        stroke.setStyle(Paint.Style.STROKE);
        fill.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float half = 12.0F * density * Math.max(10, size) / 100.0F;
        float cx = getWidth() / 2.0F + offsetX * density;
        float cy = getHeight() / 2.0F + offsetY * density;
        stroke.setColor(color);
        stroke.setStrokeWidth(Math.max(1.0F, 2.0F * density));
        fill.setColor(color);
        float dot = Math.max(1.5F * density, half / 5.0F);
        switch (type) {
            case 2:
                canvas.drawCircle(cx, cy, dot, fill);
                break;
            case 3:
                canvas.drawCircle(cx, cy, half, stroke);
                break;
            case 4: {
                float gap = half / 3.0F;
                canvas.drawLine(cx - half, cy, cx - gap, cy, stroke);
                canvas.drawLine(cx + gap, cy, cx + half, cy, stroke);
                canvas.drawLine(cx, cy - half, cx, cy - gap, stroke);
                canvas.drawLine(cx, cy + gap, cx, cy + half, stroke);
                break;
            }
            case 5:
                canvas.drawCircle(cx, cy, half, stroke);
                canvas.drawCircle(cx, cy, dot, fill);
                break;
            default:
                canvas.drawLine(cx - half, cy, cx + half, cy, stroke);
                canvas.drawLine(cx, cy - half, cx, cy + half, stroke);
                break;
        }
    }
}
