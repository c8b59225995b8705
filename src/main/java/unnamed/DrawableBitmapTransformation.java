package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

/**
 * Applies a bitmap transformation to a Drawable resource: it converts the Drawable to a bitmap
 * resource, runs the wrapped transformation on it, and wraps the result back as a drawable
 * resource. Equality, hashing and the disk-cache key come from the wrapped transformation alone.
 */
public final class DrawableBitmapTransformation implements ResourceTransformation {
    public final ResourceTransformation delegate;
    public final boolean isRequired;

    public DrawableBitmapTransformation(ResourceTransformation resourceTransformation, boolean isRequired) {
        this.delegate = resourceTransformation;
        this.isRequired = isRequired;
    }

    @Override
    public final ResourceHolder transform(Context context, ResourceHolder resourceHolder, int i, int i2) {
        com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        Drawable drawable = (Drawable) resourceHolder.get();
        // The target width and height i and i2 pass unchanged to the conversion and to the
        // delegate.
        BitmapReferenceFactory bitmapResource = IdentityCheck.toBitmapResource(bitmapPool, drawable, i, i2);
        // A null result means the Drawable could not be turned into a bitmap; when isRequired is
        // false the original holder is returned untouched.
        if (bitmapResource == null) {
            if (!this.isRequired) {
                return resourceHolder;
            }
            Checks.failWith("Unable to convert ", drawable, " to a Bitmap");
            return null;
        }
        ResourceHolder transformed = this.delegate.transform(context, bitmapResource, i, i2);
        // If the delegate hands back the same bitmap resource, nothing changed: it is released and
        // the original drawable holder is returned instead of a copy.
        if (transformed.equals(bitmapResource)) {
            transformed.release();
            return resourceHolder;
        }
        Resources resources = context.getResources();
        return new BitmapReferenceFactory(resources, transformed);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.delegate.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        // isRequired is not compared, so two instances that differ only in that flag are equal.
        if (obj instanceof DrawableBitmapTransformation) {
            return this.delegate.equals(((DrawableBitmapTransformation) obj).delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
