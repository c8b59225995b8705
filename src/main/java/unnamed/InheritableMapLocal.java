/*
 * Inheritable thread-local holding a map; a child thread starts with its own shallow copy of the
 * parent's map, or null if the parent had none.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class InheritableMapLocal extends InheritableThreadLocal {
    @Override // java.lang.InheritableThreadLocal
    public final Object childValue(Object obj) {
        Map map = (Map) obj;
        if (map == null) {
            return null;
        }
        return new HashMap(map);
    }
}
