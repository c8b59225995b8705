/*
 * Signals a dependency cycle, given either a message or a node list that is rendered like [a, b,
 * a].
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class DependencyCycleException
extends UnsupportedBackendException {
    public DependencyCycleException(String message) {
        super(message, false);
    }

    public DependencyCycleException(ArrayList nodes) {
        super("Dependency cycle detected: " + Arrays.toString(nodes.toArray()), false);
    }
}
