/*
 * Forwarding image with two modes, chosen by the constructor. Mode 0 builds three planes from the
 * byte buffers and reports them as its planes and metadata list. Mode 1 swaps in the given image
 * info and takes its size from the given size, or from the delegate when the size is null. Each
 * overridden getter switches on the mode and falls back to the delegate where its mode has no
 * override.
 */
package unnamed;

import android.util.Size;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public final class ImageProxyWrapper extends ForwardingImage {
    /**
     * Holds a List view of the planes in mode 0 and the replacement ImageInfo in mode 1.
     */
    public final Object metadata;
    public final int width;
    public final int height;
    public final byte mode;
    /**
     * Holds the plane array in mode 0 and a plain lock object in mode 1.
     */
    public final Object payload;

    public ImageProxyWrapper(ImageProxy source, ByteBuffer first, ByteBuffer second, ByteBuffer third, int width, int height) {
        super(source);
        this.mode = 0;
        ImagePlane[] planes = new ImagePlane[]{new BufferPlane(width, first), new BufferPlane(second, width), new BufferPlane(third, width)};
        this.payload = planes;
        // Arrays.asList gives a fixed-size list backed by the planes array itself.
        this.metadata = Arrays.asList(((Object[])planes));
        this.width = width;
        this.height = height;
    }

    public ImageProxyWrapper(ImageProxy source, Size size, ImageInfo info) {
        super(source);
        this.mode = 1;
        this.payload = new Object();
        if(size == null) {
            // With no explicit size, the delegate's dimensions are used, so a 640x480 source
            // reports 640x480.
            this.width = delegate.getWidth();
            this.height = delegate.getHeight();
        }
        else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }

        this.metadata = info;
    }

    @Override
    public ImageInfo getImageInfo() {
        // The constructors set mode only to 0 or 1, so the default branches repeat the forwarding
        // behaviour.
        switch(this.mode) {
            case 0: {
                return super.getImageInfo();
            }
            case 1: {
                return ((ImageInfo)this.metadata);
            }
            default: {
                return super.getImageInfo();
            }
        }
    }

    @Override
    public List getMetadataList() {
        switch(this.mode) {
            case 0: {
                return ((List)this.metadata);
            }
            case 1: {
                return super.getMetadataList();
            }
            default: {
                return super.getMetadataList();
            }
        }
    }

    @Override
    public final int getHeight() {
        switch(this.mode) {
            case 0: {
                return this.height;
            }
            case 1: {
                return this.height;
            }
            default: {
                return this.height;
            }
        }
    }

    @Override
    public ImagePlane[] getPlanes() {
        switch(this.mode) {
            case 0: {
                return ((ImagePlane[])this.payload);
            }
            case 1: {
                return super.getPlanes();
            }
            default: {
                return super.getPlanes();
            }
        }
    }

    @Override
    public final int getWidth() {
        switch(this.mode) {
            case 0: {
                return this.width;
            }
            case 1: {
                return this.width;
            }
            default: {
                return this.width;
            }
        }
    }

    @Override
    public Object unwrap(Class type) {
        switch(this.mode) {
            case 0: {
                // Mode 0 has no underlying object to expose, so unwrap gives null; mode 1 forwards
                // to the delegate.
                return null;
            }
            case 1: {
                return super.unwrap(type);
            }
            default: {
                return super.unwrap(type);
            }
        }
    }
}
