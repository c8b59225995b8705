/*
 * Phantom reference to a Referent, enqueued on q once the referent becomes phantom reachable, and
 * carrying a registry set for code that polls that queue.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class RegistryReference extends PhantomReference {

    public final Set registry;

    public RegistryReference(Referent referent, ReferenceQueue q, Set registry, WindowSetup it) {
        super(referent, q);
        this.registry = registry;
    }
}
