/*
 * Immutable pair of a content-blocking policy and a performance policy, with value equality,
 * hashing and a readable string form.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Policies {
   public final ContentBlockingPolicy contentBlocking;
   public final PerformancePolicy performance;

   public Policies(ContentBlockingPolicy contentBlocking, PerformancePolicy performance) {
      super();
      // Null for either policy throws NullPointerException here, so both fields are non-null and
      // hashCode can dereference them.
      contentBlocking.getClass();
      performance.getClass();
      this.contentBlocking = contentBlocking;
      this.performance = performance;
   }

   @Override
   public final String toString() {
      return "Policies(contentBlocking=" + this.contentBlocking + ", performance=" + this.performance + ")";
   }

   @Override
   public final int hashCode() {
      int hash = this.contentBlocking.hashCode();
      // Combines the two with multiplier 31: hashes 5 and 7 give 5 * 31 + 7 = 162.
      return hash * 31 + this.performance.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Policies)) {
         return false;
      } else {
         Policies policies = (Policies) other;
         return !Intrinsics.areEqual(this.contentBlocking, policies.contentBlocking) ? false : Intrinsics.areEqual(this.performance, policies.performance);
      }
   }
}
