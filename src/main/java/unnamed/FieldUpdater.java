/*
 * Field access for a future's state: plain setters for a WaiterNode's next and thread links, and
 * three compare-and-set methods for the future's value, listeners and waiters fields.
 */
package unnamed;

public abstract class FieldUpdater {
    public abstract Aes256KeyHolder createFromBytes(int i, byte[] bArr);

    public void setNext(WaiterNode node, WaiterNode waiterNode) {
        node.next = waiterNode;
    }

    public void setThread(WaiterNode node, Thread thread) {
        node.thread = thread;
    }

    /**
     * Each compare-and-set locks the future itself and compares by reference (!=, not equals). It
     * writes update only on a match and reports whether it wrote. All three share that monitor, so
     * they serialize against one another.
     */
    public boolean compareAndSetSecond(FutureFields future, RunnableExecutorPair expected, RunnableExecutorPair update) {
        synchronized (future) {
            if (future.listeners != expected) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    public boolean compareAndSetFirst(FutureFields future, Object expected, Object update) {
        synchronized (future) {
            if (future.value != expected) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    public boolean compareAndSetThird(FutureFields future, WaiterNode expected, WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expected) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }
}
