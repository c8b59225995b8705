package unnamed;

import android.graphics.Bitmap;

/**
 * A pool that hands out and takes back bitmaps (Glide's bitmap pool shape).
 */
public interface ResourcePool {
    Bitmap acquireBitmap(int width, int height, Bitmap.Config config);

    void releaseBitmap(Bitmap bitmap);

    Bitmap acquireExactBitmap(int width, int height, Bitmap.Config config);

    void trimMemory(int level);

    void clearMemory();
}
