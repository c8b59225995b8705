/*
 * On each callback for a child, clears that child's tag from the owner's pending set and from its
 * tag map. The owner's observer is attached to the child's lifecycle only when the tag was still
 * pending.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class LifecycleObserverCleaner implements yz2 {
    public final gy1 owner;

    public LifecycleObserverCleaner(gy1 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(lz2 host, ry2 child) {
        host.getClass();
        gy1 ownerState = this.owner;
        LinkedHashSet set = ownerState.e;
        String tag = child.getTag();
        // Only a child whose tag was still pending gets the observer
        if (jb8.g(set).remove(tag)) {
            child.getLifecycle().a(ownerState.f);
        }
        LinkedHashMap map = ownerState.g;
        String tag2 = child.getTag();
        jb8.h(map);
        // The map entry is dropped whether or not the tag was pending.
        map.remove(tag2);
    }
}
