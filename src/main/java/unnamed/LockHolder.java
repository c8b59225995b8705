/*
 * Exposes a single shared object to synchronize on. The map and set built in the constructor are
 * thrown away right after creation.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class LockHolder {
    public final Object lock = new Object();

    public LockHolder() {
        new LinkedHashMap<>();
        new LinkedHashSet<>();
    }
}
