package unnamed;

/**
 * The watchdog's pending timeouts: a binary min-heap on PooledTask.lastUsed (the absolute time a
 * task times out) in entries[1..count]; slot 0 is unused. Each task keeps its slot in index. Used
 * under PooledTask.lock.
 */
public final class WatchdogQueue {
    public final byte kind;
    public PooledTask[] entries = new PooledTask[8];
    public int count;

    public WatchdogQueue(byte kind) {
        this.kind = kind;
    }

    /** Places task in slot index (the new last slot) and moves it up to its place. */
    public void insert(int index, PooledTask task) {
        entries[index] = task;
        task.index = index;
        siftUp(index);
    }

    /** Takes task off the heap (nothing happens when it is not on it). */
    public void remove(PooledTask task) {
        int index = task.index;
        if (index < 1 || index > count || entries[index] != task) {
            return;
        }
        PooledTask last = entries[count];
        entries[count] = null;
        count--;
        task.index = -1;
        if (last != task) {
            entries[index] = last;
            last.index = index;
            siftDown(index);
            siftUp(last.index);
        }
    }

    public void removeAt(PooledTask task) {
        remove(task);
    }

    private void siftUp(int index) {
        while (index > 1) {
            int parent = index / 2;
            if (entries[parent].lastUsed <= entries[index].lastUsed) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    private void siftDown(int index) {
        while (true) {
            int smallest = index;
            int left = index * 2;
            int right = left + 1;
            if (left <= count && entries[left].lastUsed < entries[smallest].lastUsed) {
                smallest = left;
            }
            if (right <= count && entries[right].lastUsed < entries[smallest].lastUsed) {
                smallest = right;
            }
            if (smallest == index) {
                return;
            }
            swap(index, smallest);
            index = smallest;
        }
    }

    private void swap(int a, int b) {
        PooledTask first = entries[a];
        PooledTask second = entries[b];
        entries[a] = second;
        entries[b] = first;
        second.index = a;
        first.index = b;
    }
}
