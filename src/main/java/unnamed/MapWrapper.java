/*
 * Passes the map to AbstractMapWrapper, then throws NullPointerException if it was null.
 */
package unnamed;

import java.util.Map;

public final class MapWrapper extends AbstractMapWrapper {
    public MapWrapper(Map map) {
        super(map);
        map.getClass();
    }
}
