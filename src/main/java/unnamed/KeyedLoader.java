/*
 * Holds a source serializer with result and failure callbacks. A static lock and an
 * insertion-ordered set of pending keys are shared by every instance.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class KeyedLoader {

    public static final LinkedHashSet pendingKeys = new LinkedHashSet<>();

    public static final Object lock = new Object();

    public final ValueSerializer source;
    public final UnaryAction onResult;
    public final Action onFailure;

    public KeyedLoader(ValueSerializer source, UnaryAction onResult, Action onFailure) {
        this.source = source;
        this.onResult = onResult;
        this.onFailure = onFailure;
    }
}
