package unnamed;

import libcore.io.Memory;

public abstract class MemoryHelper {
    public static final int DEFAULT_FLAGS;

    static {
        // Always zero; nothing else assigns it.
        DEFAULT_FLAGS = 0;
        // Refers to libcore's Memory class so that it is resolved when this class loads.
        Class<Memory> memoryClass = Memory.class;
    }
}
