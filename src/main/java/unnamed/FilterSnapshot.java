package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The loaded cosmetic filter rules at one moment: a version (part of the CSS cache key, so a new snapshot never
 * reuses old entries), the generic selectors, and per host the selectors to hide and the exceptions that un-hide.
 */
public final class FilterSnapshot {
    public static final FilterSnapshot EMPTY = new FilterSnapshot(0L, Collections.emptySet(), Collections.emptyMap(), Collections.emptyMap());

    public final long version;
    public final Set genericSelectors;
    public final Map hostSelectors;
    public final Map hostExceptions;

    public FilterSnapshot(long version, Set genericSelectors, Map hostSelectors, Map hostExceptions) {
        this.version = version;
        this.genericSelectors = genericSelectors;
        this.hostSelectors = hostSelectors;
        this.hostExceptions = hostExceptions;
    }
}
