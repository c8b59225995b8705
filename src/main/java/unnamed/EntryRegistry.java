/*
 * Static holder for a shared entries list and a separate lock object, in an abstract class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.logging.Logger;

public abstract class EntryRegistry {
    static {
        Logger.getLogger(EntryRegistry.class.getName());
    }

    public static final ArrayList entries = new ArrayList();
    public static final Object lock = new Object();
}
