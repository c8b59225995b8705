package unnamed;

import java.security.MessageDigest;

public final class EmptyCacheKey implements CacheKey {
   public static final EmptyCacheKey EMPTY = new EmptyCacheKey();

   /**
    * Adds nothing, so the digest comes out the same as with no key.
    */
   public final void updateDigest(MessageDigest digest) {
   }

   public final String toString() {
      return "EmptySignature";
   }
}
