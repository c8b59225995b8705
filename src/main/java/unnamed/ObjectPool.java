/*
 * Per-instance store whose structure is chosen by kind: getOrCreate memoizes create per key, and
 * release keeps returned items up to a cap.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;

public abstract class ObjectPool {
    // kind 1 backs a keyed cache, any other kind a pool of at most 20 items
    public final Object cache;
    public abstract Object create(Object key);

    public ObjectPool(byte kind){
        switch (kind){
            case 1:
                this.cache = new HashMap();
                break;

            default:
                this.cache = new ArrayDeque(20);
        }
    }

    /**
     * Needs kind 1, as the cache is cast to HashMap; create runs under the map's lock, so each key
     * is created at most once, and a null result stays cached because containsKey still finds it.
     */
    public Object getOrCreate(Object key) {
        Object cachedItem;
        synchronized ((java.util.HashMap)this.cache) {
            if (((java.util.HashMap)this.cache).containsKey(key)) {
                cachedItem = ((java.util.HashMap)this.cache).get(key);
            } else {
                cachedItem = create(key);
                ((java.util.HashMap)this.cache).put(key,cachedItem);
            }
        }
        return cachedItem;
    }

    public void release(Object item) {
        ArrayDeque pool = (ArrayDeque)this.cache;
        // An item released while 20 are already held is dropped.
        if (pool.size() < 20) {
            pool.offer(item);
        }
    }
}
