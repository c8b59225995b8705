/*
 * Mutable public fields: three ints, a flag and a long timestamp.
 */
package unnamed;

public final class CacheStats {
   public int count;
   public int limit;
   public boolean enabled;
   public int capacity;
   public long timestamp;
}
