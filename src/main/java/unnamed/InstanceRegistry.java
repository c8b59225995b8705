package unnamed;

import java.util.HashSet;

/** Keeps every instance that has been created. */
public final class InstanceRegistry {
    /**
     * This set is static and nothing here ever clears it, so every instance stays reachable for
     * the life of the process.
     */
    public static final HashSet instances = new HashSet<>();

    public InstanceRegistry() {
        instances.add(this);
    }
}
