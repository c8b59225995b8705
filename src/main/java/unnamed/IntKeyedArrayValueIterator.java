package unnamed;

import androidx.collection.SparseArrayCompat;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** The values of a SparseArrayCompat in key order (androidx.collection's valueIterator). */
public final class IntKeyedArrayValueIterator implements Iterator<Object> {
    private final SparseArrayCompat array;
    private int index;

    public IntKeyedArrayValueIterator(SparseArrayCompat array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return this.array.valueAt(this.index++);
    }
}
