package unnamed;

/**
 * Holds the helper a future uses to write its waiter nodes (WaiterNode). Writes go straight to the
 * node's volatile field.
 */
public final class FutureSupport {
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    public static final class AtomicHelper {
        public void putThread(WaiterNode node, Thread thread) {
            node.thread = thread;
        }
    }
}
