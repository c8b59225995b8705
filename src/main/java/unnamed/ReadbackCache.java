package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/** Reused between draws of the glass GL path: the backdrop texture, the pixel buffer, the result bitmap. */
public final class ReadbackCache {
    public int textureId;
    public ByteBuffer byteBuffer;
    public Bitmap bitmap;
}
