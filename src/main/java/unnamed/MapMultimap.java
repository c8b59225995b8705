/*
 * Wraps a map by passing it to AbstractAndroidBackend from either constructor.
 */
package unnamed;

import java.util.Map;

public final class MapMultimap extends AbstractAndroidBackend {
    public MapMultimap(Map map) {
        super(map);
    }

    public MapMultimap(Map map, int strategy) {
        super(map);
    }
}
