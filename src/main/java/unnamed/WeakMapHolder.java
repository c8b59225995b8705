/*
 * Exposes DEFAULT_FLAGS, a static constant set to zero at class load.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakMapHolder {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new WeakHashMap<>();
    }

}
