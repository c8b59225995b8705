/*
 * Caches the hash of an ArrayMap. hashCode computes the superclass hash once and keeps it in
 * cachedHash. Each overridden mutator resets cachedHash to 0 before it delegates, so the next
 * hashCode call computes the hash again.
 */
package unnamed;

public final class CachedHashArrayMap extends androidx.collection.ArrayMap {
   public int cachedHash;

   public CachedHashArrayMap(int initialCapacity) {
      super(initialCapacity);
   }

   @Override
   public final void clear() {
      this.cachedHash = 0;
      super.clear();
   }

   @Override
   public final void putAll(androidx.collection.SimpleArrayMap from) {
      this.cachedHash = 0;
      super.putAll(from);
   }

   @Override
   public final int hashCode() {
      int hash;
      // Zero means "not yet computed", so a map whose real hash is 0 is hashed again on every
      // call.
      if (this.cachedHash == 0) {
         hash = super.hashCode();
         this.cachedHash = hash;
      } else {
         hash = this.cachedHash;
      }

      return hash;
   }

   @Override
   public final Object removeAt(int index) {
      this.cachedHash = 0;
      return super.removeAt(index);
   }

   @Override
   public final Object setValueAt(int index, Object value) {
      this.cachedHash = 0;
      return super.setValueAt(index, value);
   }

   @Override
   public final Object put(Object key, Object value) {
      this.cachedHash = 0;
      return super.put(key, value);
   }
}
