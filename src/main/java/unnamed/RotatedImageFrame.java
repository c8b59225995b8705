/*
 * Holds one frame, either as a Bitmap or as a camera Image, with its size, rotation and format
 * fixed at construction. A Bitmap frame has rotation 0 and format -1, and its size is read from
 * the bitmap. An Image frame takes its rotation from the caller, and checkRotation limits it to 0,
 * 90, 180 or 270. getPlanes returns the Image planes, or null for a Bitmap frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

public final class RotatedImageFrame {
    public final int height;
    public final int width;
    public volatile Bitmap bitmap;
    public volatile TaggedHolder image;
    public final int format;
    public final int rotation;

    public RotatedImageFrame(Bitmap bitmap) {
        FontCompat.requireNonNull(bitmap);
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        checkRotation(0);
        this.rotation = 0;
        this.format = -1;
    }

    /**
     * Width and height are taken from the caller here, not read from the Image.
     */
    public RotatedImageFrame(Image image, int width, int height, int rotation) {
        this.image = new TaggedHolder(image, (byte) 2);
        this.width = width;
        this.height = height;
        checkRotation(rotation);
        this.rotation = rotation;
        // ImageFormat.YUV_420_888
        this.format = 35;
    }

    public static void checkRotation(int rotation) {
        FontCompat.checkArgument("Invalid rotation. Only 0, 90, 180, 270 are supported currently.", rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270);
    }

    public final Image.Plane[] getPlanes() {
        TaggedHolder imageHandle = this.image;
        if (imageHandle == null) {
            return null;
        }
        return ((Image) imageHandle.raw).getPlanes();
    }
}
