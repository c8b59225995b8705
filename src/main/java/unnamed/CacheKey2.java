/*
 * Bundles a value function, an enabled flag and an immutable set, all fixed at construction, with
 * a volatile name that starts null.
 */
package unnamed;

public final class CacheKey2 {
   public final boolean enabled;
   public final ValueFunction function2;
   public final ImmutableSetBase imSet;
   public volatile String memName = null;

   public CacheKey2(ValueFunction function, boolean enabled, ImmutableSetBase imSet) {
      this.function2 = function;
      this.enabled = enabled;
      this.imSet = imSet;
   }
}
