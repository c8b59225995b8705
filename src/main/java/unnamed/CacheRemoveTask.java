/*
 * Runnable that removes its key from the entries map of the owner's store, which it casts to
 * CacheStore. The type byte picks a switch case, and both cases do the same removal.
 */
package unnamed;

public final class CacheRemoveTask implements Runnable {
    public final byte type;
    public final String key;
    public final CacheOwner owner;

    public CacheRemoveTask(CacheOwner cacheOwner, String key, byte type) {
      this.type = type;
      this.owner = cacheOwner;
      this.key = key;
   }

   @Override
   public final void run() {
      byte kind = this.type;
      String key = this.key;
      CacheOwner cacheOwner = this.owner;
      switch (kind) {
         case 0:
            ((CacheStore) cacheOwner.store).entries.remove(key);
            break;
         default:
            ((CacheStore) cacheOwner.store).entries.remove(key);
            break;
      }

   }
}
