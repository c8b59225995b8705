/*
 * Value holder for a single non-null path string. Equality, hash code and string form all come
 * from that path alone, so two instances with the same path act as the same map key.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Asset {
   public final String path;

   public Asset(String path) {
      // Dereferences path so a null argument fails here, not later in hashCode.
      path.getClass();
      this.path = path;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof Asset)) {
            return false;
         } else if (!Intrinsics.areEqual(this.path, ((Asset)other).path)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.path.hashCode();
   }

   @Override
   public final String toString() {
      return Errors.join("Asset(path=", this.path, ")");
   }
}
