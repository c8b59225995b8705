package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * An atomic flag held as an int (0 or 1), flipped once through its field updater (WindowInsetsHelper2.wrapBoolean
 * makes them).
 */
public final class ExecutorRegistry {
    public static final AtomicIntegerFieldUpdater<ExecutorRegistry> UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(ExecutorRegistry.class, "value");
    public static final AtomicIntegerFieldUpdater<ExecutorRegistry> RELEASED_UPDATER = UPDATER;

    public volatile int value;
}
