/*
 * Keeps ScheduledTask nodes in an array-backed binary min-heap ordered by compareTo. Each node
 * stores its own array index, so removeAt can take it out directly without a search. The size
 * lives in a volatile field that is written and read through UnsafeAccess at the offset resolved
 * in the static initializer. add sets each node's heap back-reference and removeAt clears it.
 */
package unnamed;

import java.util.Arrays;

public abstract class BinaryHeap {

    /**
     * Created lazily with capacity 4 and doubled when full; slots at or beyond size() hold null.
     */
    public ScheduledTask[] heap;

    private volatile int _size$volatile;


    public static final long sizeOffset;

    public final void add(ScheduledTask node) {
        // The cast means only a TaskQueue subclass can call add without a ClassCastException.
        node.setHeap$jvm((TaskQueue) this);
        ScheduledTask[] currentHeap = this.heap;
        if (currentHeap == null) {
            currentHeap = new ScheduledTask[4];
            this.heap = currentHeap;
        } else if (size() >= currentHeap.length) {
            currentHeap = Arrays.copyOf(currentHeap, size() * 2);
            this.heap = currentHeap;
        }
        int currentSize = size();
        UnsafeAccess.unsafe.putIntVolatile(this, sizeOffset, currentSize + 1);
        currentHeap[currentSize] = node;
        node.index = currentSize;
        siftUp(currentSize);
    }

    public final int size() {
        return UnsafeAccess.unsafe.getIntVolatile(this, sizeOffset);
    }

    public final void siftUp(int index) {
        while (index > 0) {
            ScheduledTask[] currentHeap = this.heap;
            currentHeap.getClass();
            // The parent of slot i is (i-1)/2; for example, slots 5 and 6 both have parent 2.
            int parentIndex = (index - 1) / 2;
            if (currentHeap[parentIndex].compareTo(currentHeap[index]) <= 0) {
                return;
            }
            swap(index, parentIndex);
            index = parentIndex;
        }
    }

    public final void swap(int i, int j) {
        ScheduledTask[] heap2 = this.heap;
        heap2.getClass();
        ScheduledTask b = heap2[j];
        b.getClass();
        ScheduledTask a = heap2[i];
        a.getClass();
        heap2[i] = b;
        heap2[j] = a;
        b.index = i;
        a.index = j;
    }

    /**
     * Swaps the target with the last element and shrinks the size. It then restores order by
     * sifting the moved element up if it is smaller than its parent, otherwise down. Example: with
     * size 5 and index 1, size becomes 4, slots 1 and 4 swap, and the removed node is read back
     * from slot 4.
     */
    public final ScheduledTask removeAt(int index) {
        ScheduledTask[] currentHeap = this.heap;
        currentHeap.getClass();
        UnsafeAccess.unsafe.putIntVolatile(this, sizeOffset, size() - 1);
        // If the target is already the last element (index equals the new size), no swap or sift
        // is needed.
        if (index < size()) {
            swap(index, size());
            int parentIndex = (index - 1) / 2;
            if (index <= 0 || currentHeap[index].compareTo(currentHeap[parentIndex]) >= 0) {
                while (true) {
                    int left = (index * 2) + 1;
                    if (left >= size()) {
                        break;
                    }
                    ScheduledTask[] currentHeap2 = this.heap;
                    currentHeap2.getClass();
                    int right = left + 1;
                    // Choosing the smaller child keeps the parent no larger than both children
                    // after the swap.
                    if (right < size() && currentHeap2[right].compareTo(currentHeap2[left]) < 0) {
                        left = right;
                    }
                    if (currentHeap[index].compareTo(currentHeap2[left]) <= 0) {
                        break;
                    }
                    swap(index, left);
                    index = left;
                }
            } else {
                // The moved element is smaller than its parent, so it swaps upward and continues
                // sifting up from the parent slot.
                swap(index, parentIndex);
                siftUp(parentIndex);
            }
        }
        ScheduledTask removed = currentHeap[size()];
        removed.getClass();
        // The back-reference and index are cleared so the removed node no longer claims a heap
        // position.
        removed.setHeap$jvm(null);
        removed.index = -1;
        currentHeap[size()] = null;
        return removed;
    }

    static {
        try {
            // The offset is resolved once; any failure is rethrown unchecked during class
            // initialization.
            sizeOffset = UnsafeAccess.unsafe.objectFieldOffset(BinaryHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
