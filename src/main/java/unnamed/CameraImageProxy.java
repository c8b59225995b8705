/*
 * Wraps an android.media.Image as an ImageProxy. The constructor does all the work: it builds an
 * ImageData around the image, wraps each of its raw planes in a PlaneData, and creates a fixed
 * ImageInfoData from the image timestamp. Width, height, format, closing and unwrapping are all
 * handed to that same ImageData. Once built, the plane array and image info do not change.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

import java.util.List;

public final class CameraImageProxy implements ImageProxy {
    public final ImageData imageData;
    public final PlaneData[] planes;
    public final ImageInfoData imageInfo;

    public CameraImageProxy(Image rawData) {
        this.imageData = new ImageData(rawData);
        List<RawPlane> rawPlanes = this.imageData.getRawPlanes();
        // The array matches the raw plane count, and plane i wraps raw plane i, so plane order
        // stays the same as in the underlying image.
        this.planes = new PlaneData[rawPlanes.size()];
        for (int i = 0; i < rawPlanes.size(); i++) {
            this.planes[i] = new PlaneData(rawPlanes.get(i));
        }
        // Only the timestamp comes from the image; the tag bundle is empty, the two int arguments
        // are 0, and a new Matrix is the identity.
        this.imageInfo = new ImageInfoData(TagBundle.EMPTY, this.imageData.getTimestamp(), 0, new Matrix(), 0);
    }

    @Override // unnamed.ImageProxy, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        // Only the wrapped ImageData is closed; the plane array and image info fields are left as
        // they are.
        this.imageData.close();
    }

    @Override // unnamed.ImageProxy
    public int getFormat() {
        return this.imageData.format;
    }

    @Override // unnamed.ImageProxy
    public int getHeight() {
        return this.imageData.height;
    }

    @Override // unnamed.ImageProxy
    public ImageInfo getImageInfo() {
        return this.imageInfo;
    }

    @Override // unnamed.ImageProxy
    public List<RawPlane> getMetadataList() {
        // Returns the raw plane list from ImageData, not the PlaneData array that getPlanes
        // returns.
        return this.imageData.getRawPlanes();
    }

    @Override // unnamed.ImageProxy
    public PlaneProxy[] getPlanes() {
        return this.planes;
    }

    @Override // unnamed.ImageProxy
    public int getWidth() {
        return this.imageData.width;
    }

    @Override // unnamed.ImageProxy
    public Image getImage() {
        // The cast throws ClassCastException if unwrap returns something other than an Image.
        return (Image) this.imageData.unwrap(Image.class);
    }

    @Override // unnamed.ImageProxy
    public Object unwrap(Class cls) {
        return this.imageData.unwrap(cls);
    }
}
