/*
 * A cache key that adds no bytes to the disk cache digest; EMPTY is the shared instance, and
 * equality is by identity.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptyCacheKey implements Key {
   public static final EmptyCacheKey EMPTY = new EmptyCacheKey();

   public final void updateDiskCacheKey(MessageDigest digest) {
   }

   public final String toString() {
      return "EmptySignature";
   }
}
