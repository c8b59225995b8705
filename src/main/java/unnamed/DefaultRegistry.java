/*
 * Creates one shared EmptyTraceState when the class loads. The empty-list check always passes, so
 * defaultRegistry is never left null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class DefaultRegistry {
    public static final EmptyTraceState defaultRegistry;

    static {
        List list = Collections.EMPTY_LIST;
        EmptyTraceState state = new EmptyTraceState();
        EmptyTraceState registry = null;
        if (list != null) {
            registry = state;
        } else {
            NullChecks.fail("Null entries");
        }
        defaultRegistry = registry;
    }
}
