package unnamed;

import android.graphics.Bitmap;

/** A cached bitmap: BitmapLruCache kind 1 weighs each entry by its bitmap's allocation, in KiB. */
public final class BitmapWrapper {
    public final Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
