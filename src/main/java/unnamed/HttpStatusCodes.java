/*
 * Exposes an unmodifiable set of the HTTP status codes 429, 502, 503 and 504 through
 * getRetryStatusCodes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

public abstract class HttpStatusCodes {
    /**
     * Arrays.asList autoboxes these values to Integer, so a lookup matches only Integer values; a
     * Long or String with the same number does not match.
     */
    public static final Set RETRY_STATUS_CODES = Collections.unmodifiableSet(new HashSet(Arrays.asList(429, 502, 503, 504)));

    static {
        HashSet set = new HashSet();
        set.add(1);
        set.add(4);
        set.add(8);
        set.add(10);
        set.add(11);
        set.add(14);
        set.add(15);
        Collections.unmodifiableSet((Set) set.stream().map(new ValueConverter2((byte) 27)).collect(Collectors.toSet()));
    }

    public static Set getRetryStatusCodes() {
        return RETRY_STATUS_CODES;
    }
}
