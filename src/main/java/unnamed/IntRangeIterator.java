/*
 * Produces ints from first toward last by a fixed step, handing out last as its final value and
 * then reporting no more elements.
 */
package unnamed;

public final class IntRangeIterator extends kotlin.collections.IntIterator {
    public final int end;
    public boolean hasMore;
    public int nextValue;
    public final int step;

    // Empty when the step points away from the last value.
    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean z = false;
        if (step > 0 ? first <= last : first >= last) {
            z = true;
        }
        this.hasMore = z;
        this.nextValue = !z ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final int nextInt() {
        int value = this.nextValue;
        // Iteration ends only when the value equals end exactly, so end must be reachable from
        // first in whole steps. Example: first 1, last 5, step 2 yields 1, 3, 5, and returning 5
        // clears hasMore.
        if (value == this.end) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                DebugLog2.noSuchElement();
                return 0;
            }
        } else {
            this.nextValue = this.step + value;
        }
        return value;
    }
}
