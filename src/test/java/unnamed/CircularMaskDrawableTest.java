package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The circular clip stays centred on the drawable however often its bounds change. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircularMaskDrawableTest {
    @Test
    public void clipFollowsTheLatestBounds() {
        CircularMaskDrawable mask = new CircularMaskDrawable(new ColorDrawable(), 40f);
        mask.setBounds(0, 0, 100, 100);
        mask.setBounds(0, 0, 200, 200);
        RectF clip = new RectF();
        mask.clipPath.computeBounds(clip, true);
        assertEquals(new RectF(80f, 80f, 120f, 120f), clip);
    }

    @Test
    public void drawLeavesTheCanvasUnclipped() {
        CircularMaskDrawable mask = new CircularMaskDrawable(new ColorDrawable(), 40f);
        mask.setBounds(0, 0, 100, 100);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        mask.draw(canvas);
        assertEquals(new Rect(0, 0, 100, 100), canvas.getClipBounds());
    }
}
