/*
 * Holds one process-wide HashMap and one lock object as static fields.
 */
package unnamed;

import java.util.HashMap;

public abstract class SharedState {
    public static final HashMap cache = new HashMap<>();
    public static final Object lock = new Object();
}
