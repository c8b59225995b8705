/*
 * Read-only map contract: key-value iteration, an entry set view, emptiness and size.
 */
package unnamed;

import java.util.function.BiConsumer;

public interface MapView {
    void forEach(BiConsumer action);

    TagSetter entrySet();

    boolean isEmpty();

    int size();
}
