package unnamed;

import java.util.LinkedHashMap;

/** A LinkedHashMap iterated in access order when asked (TypedDelegate kind 16 makes one with true). */
public final class AccessOrderMap extends LinkedHashMap {
    public AccessOrderMap(boolean accessOrder) {
        super(16, 0.75f, accessOrder);
    }
}
