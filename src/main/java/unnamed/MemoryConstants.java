/*
 * VALUE is always 0, and loading also references Memory.class.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants {
    public static final int VALUE;

    static {
        VALUE = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
