package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak reference to a resource, remembering its key and whether it is retained.
 */
public final class CleanableWeakRef extends WeakReference {

    public final ResourceKey key;

    public final boolean retain;

    public PendingResource pending;

    public CleanableWeakRef(
        ResourceKey key,
        CachedResource root,
        ReferenceQueue queue
    ) {
        // The queue receives this reference after the resource is collected.
        super(root, queue);
        Checks.checkNotNull(key, "Argument must not be null");
        this.key = key;
        // Copies retained now, because root is held only weakly from here on.
        retain = root.retained;
        pending = null;
    }

    /**
     * Drops the pending value and clears this reference.
     */
    public void clean() {
        pending = null;
        clear();
    }
}
