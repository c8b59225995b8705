/*
 * Provides a Glide transformation that hands back the resource it receives, unchanged, and adds
 * nothing to the disk cache key.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/** Transformation that leaves the resource unchanged. */
public final class IdentityTransformation implements Transformation {
    /**
     * A single shared instance is enough because the class holds no state.
     */
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    /**
     * No bytes are written into the digest.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource transform(Context context, Resource resourceHolder, int width, int height) {
        return resourceHolder;
    }
}
