/*
 * Shared empty map; any attempt to modify it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class EmptyMaps {
   public static final Map EMPTY = Collections.unmodifiableMap(new HashMap<>());
}
