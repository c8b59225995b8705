package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The registry of flags. FlagCache.getValue refreshes the cache of every flag in allFlags from a worker thread.
 * Nothing in the tree registers a flag yet, so the list starts empty.
 */
public final class Flags {
    public static final List<FlagCache> allFlags = new CopyOnWriteArrayList<>();

    private Flags() {
    }
}
