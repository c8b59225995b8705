/*
 * Pairs a static ConcurrentHashMap shared by all instances with a volatile string on each
 * instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class StringCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public volatile String value;
}
