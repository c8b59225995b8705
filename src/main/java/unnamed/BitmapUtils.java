/*
 * Converts a drawable into a bitmap of a requested size, and adds a small helper that decrements a
 * non-zero integer. Other drawables are painted onto a new ARGB_8888 bitmap. A bitmap drawable
 * returns its own bitmap when the size already matches, and a filtered scaled copy when it does
 * not.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class BitmapUtils {

    /**
     * Zero is rejected rather than giving -1, because `throw null` raises a NullPointerException.
     * For example, 5 returns 4.
     */
    public static int decrementNonZero(int i) {
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }

    /** Renders a drawable into a bitmap of the given size, reusing or scaling a bitmap drawable's bitmap. */
    public static Bitmap toBitmap(int width, int height, Drawable drawable) {
        if (!(drawable instanceof BitmapDrawable)) {
            Rect bounds = drawable.getBounds();
            bounds.getClass();
            // The current bounds are saved here so they can be put back after drawing.
            int left = bounds.left;
            int top = bounds.top;
            int right = bounds.right;
            int bottom = bounds.bottom;
            Bitmap created = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            created.getClass();
            // The bounds are set to the target size so that draw fills the whole bitmap; they are
            // restored on the next lines, so the caller's drawable keeps its layout.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(created));
            drawable.setBounds(left, top, right, bottom);
            return created;
        }
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        if (bitmapDrawable.getBitmap() == null) {
            Failures.illegalArgument("bitmap is null");
            return null;
        }
        // When the sizes match, the drawable's own bitmap is returned, not a copy, so the caller
        // shares it with the drawable.
        if (width == bitmapDrawable.getBitmap().getWidth() && height == bitmapDrawable.getBitmap().getHeight()) {
            Bitmap bitmap = bitmapDrawable.getBitmap();
            bitmap.getClass();
            return bitmap;
        }
        // Passing true turns on bilinear filtering for the resize.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
        scaled.getClass();
        return scaled;
    }
}
