/*
 * Immutable snapshot of a suggestion list stored under a key together with its load time, where
 * equality, hashing and text all use the three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CachedSuggestions {
   public final String key;
   public final List items;
   public final long loadedAtMs;

   /**
    * Argument order is key, time, list, unlike the field order; key must be non-null as well,
    * because equals and hashCode call methods on it.
    */
   public CachedSuggestions(String key, long loadedAtMs, List items) {
      // Throws NullPointerException here when items is null, so the failure shows at construction
      // rather than later in equals or hashCode.
      items.getClass();
      this.key = key;
      this.loadedAtMs = loadedAtMs;
      this.items = items;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CachedSuggestions) {
            CachedSuggestions cached = (CachedSuggestions)other;
            // areEqual is null-safe, so two snapshots match only when key, load time and list
            // contents are all equal.
            if (this.key.equals(cached.key) && this.loadedAtMs == cached.loadedAtMs && Intrinsics.areEqual(this.items, cached.items)) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int result = this.key.hashCode() * 31;
      int combined = HashCombiner.g(this.loadedAtMs, result, 31);
      return this.items.hashCode() + combined;
   }

   @Override
   public String toString() {
      String cacheKey = this.key;
      long loadedAt = this.loadedAtMs;
      List suggestions = this.items;
      return "CachedSuggestions(key=" + cacheKey + ", loadedAtMs=" + loadedAt + ", items=" + suggestions + ")";
   }
}
