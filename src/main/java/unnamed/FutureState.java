package unnamed;

/**
 * Holds the helper a future uses to write its waiter nodes (Waiter). Writes go straight to the
 * node's volatile field.
 */
public final class FutureState {
    public static final AtomicHelper atomicHelper = new AtomicHelper();

    public static final class AtomicHelper {
        public void putThread(Waiter waiter, Thread thread) {
            waiter.thread = thread;
        }
    }
}
