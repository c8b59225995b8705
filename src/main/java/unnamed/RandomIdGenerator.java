package unnamed;

import java.util.Random;

/**
 * A single-instance enum. Loading it also initializes the shared Random, but only on Dalvik.
 */
public enum RandomIdGenerator {
    INSTANCE;

    @Override
    public final String toString() {
        return "RandomIdGenerator{}";
    }

    static {
        if ("Dalvik".equals(System.getProperty("java.vm.name"))) {
            // Reading the field initializes the shared Random on Dalvik.
            Random random = RandomHolder.random;
        }
    }
}
