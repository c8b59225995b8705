package unnamed;

import android.content.Context;

import java.security.MessageDigest;

/** Transformation that leaves the resource unchanged. */
public final class IdentityTransformation implements ResourceTransformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    /**
     * Adds nothing to the disk cache key, since the output always equals the input.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final ResourceHolder transform(Context context, ResourceHolder resourceHolder, int width, int height) {
        // Returns the same holder, whatever width and height are passed.
        return resourceHolder;
    }
}
