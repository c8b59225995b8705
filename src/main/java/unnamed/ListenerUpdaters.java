/*
 * Shared updaters for compare-and-set on ListenerState's Set field h and int field i. Class
 * loading fails unless both fields are volatile and of those types.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ListenerUpdaters extends ClampUtils {
    public static final AtomicReferenceFieldUpdater listenersUpdater = AtomicReferenceFieldUpdater.newUpdater(ListenerState.class, Set.class, "h");
    public static final AtomicIntegerFieldUpdater countUpdater = AtomicIntegerFieldUpdater.newUpdater(ListenerState.class, "i");
}
