/*
 * A linked waiter entry that holds a thread and a next node, both volatile; the default
 * constructor records the calling thread through the atomic helper, while SENTINEL holds no
 * thread.
 */
package unnamed;

public final class WaiterNode {
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        FutureSupport.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Creates a node without an owning thread.
    public WaiterNode(int marker) {
    }
}
