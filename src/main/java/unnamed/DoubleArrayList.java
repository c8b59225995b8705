/*
 * Growable list of primitive doubles kept in an array whose first size slots are the live
 * elements, boxing values only at the List boundary. Every mutator calls ensureMutable first.
 * Indexed inserts, bulk adds and removals bump modCount. Full arrays grow through
 * StringFormatter.newCapacity for single adds and to the exact needed size for bulk adds from
 * another DoubleArrayList. mutableCopyWithCapacity returns a separate list over a copied array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends ArrayListBase implements DoubleList, RandomAccess, ReadOnlyListMarker {
    public static final double[] EMPTY_ARRAY = new double[0];
    /**
     * Shared empty instance built with the flag false; whether that blocks changes is decided by
     * ArrayListBase's ensureMutable.
     */
    public static final DoubleArrayList EMPTY_LIST = new DoubleArrayList(DoubleArrayList.EMPTY_ARRAY, 0, false);
    /**
     * Capacity can be larger than size; slots at or past size are not list elements.
     */
    public double[] array;
    public int size;

    public DoubleArrayList(double[] dArr, int i, boolean z) {
        super(z);
        this.array = dArr;
        this.size = i;
    }

    @Override
    public final void add(int i, Object obj) {
        // Unboxing runs before the mutability and index checks, so a null or non-Double argument
        // throws before anything else.
        double doubleValue = (Double) obj;
        ensureMutable();
        if (i >= 0) {
            int i2 = this.size;
            if (i <= i2) {
                double[] dArr = this.array;
                // With spare room the tail from i shifts right by one in place; otherwise a larger
                // array is made and head and tail are copied around the gap. For size 3, capacity
                // 3 and insert at 1, element 0 stays at 0 and elements 1..2 move to 2..3.
                if (i2 < dArr.length) {
                    System.arraycopy(dArr, i, dArr, i + 1, i2 - i);
                } else {
                    double[] dArr2 = new double[StringFormatter.newCapacity(dArr.length, 3, 2, 1, 10)];
                    System.arraycopy(this.array, 0, dArr2, 0, i);
                    System.arraycopy(this.array, i, dArr2, i + 1, this.size - i);
                    this.array = dArr2;
                }
                this.array[i] = doubleValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        // Reached only when i is negative or greater than size; i equal to size appends.
        StringBuilder message = StringFormatter.startMessage("Index:", i, ", Size:");
        IndexErrors.throwIndexOutOfBounds(this.size, message);
    }

    @Override
    public final boolean add(Object obj) {
        addDouble((Double) obj);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        byte[] emptyBytes = HashUtils.EMPTY_BYTE_ARRAY;
        // Throws NullPointerException for a null collection before any other work.
        collection.getClass();
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) collection;
        int i = doubleArrayList.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Stops int overflow of the combined size: with size Integer.MAX_VALUE - 5, adding 6
        // elements throws OutOfMemoryError instead of wrapping to a negative size.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        double[] dArr = this.array;
        if (i3 > dArr.length) {
            // Bulk growth sizes the array to exactly the new size, leaving no spare room.
            dArr = Arrays.copyOf(dArr, i3);
            this.array = dArr;
        }
        // Copies only the other list's live elements, not its spare capacity.
        System.arraycopy(doubleArrayList.array, 0, dArr, this.size, doubleArrayList.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    public final void addDouble(double d) {
        ensureMutable();
        int i = this.size;
        double[] dArr = this.array;
        // Grows only when the array is full; the value is then written at the old size and size
        // moves up by one.
        if (i == dArr.length) {
            dArr = new double[StringFormatter.newCapacity(dArr.length, 3, 2, 1, 10)];
            System.arraycopy(this.array, 0, dArr, 0, this.size);
            this.array = dArr;
        }
        dArr[this.size++] = d;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            return super.equals(obj);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) obj;
        if (this.size != doubleArrayList.size) {
            return false;
        }
        double[] dArr = doubleArrayList.array;
        for (int i = 0; i < this.size; i++) {
            // Compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ, matching
            // hashCode.
            if (Double.doubleToLongBits(this.array[i]) != Double.doubleToLongBits(dArr[i])) {
                return false;
            }
        }
        return true;
    }

    public final void ensureIndexInRange(int i) {
        if (i >= 0 && i < this.size) {
            return;
        }
        StringBuilder message = StringFormatter.startMessage("Index:", i, ", Size:");
        IndexErrors.throwIndexOutOfBounds(this.size, message);
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return this.array[i];
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Folds each element's bit-pattern hash into a running value that starts at 1, the
            // same scheme as List.hashCode but without boxing.
            i = (i * 31) + HashUtils.hashLong(Double.doubleToLongBits(this.array[i2]));
        }
        return i;
    }

    @Override
    public final DoubleArrayList mutableCopyWithCapacity(int i) {
        // The new capacity must hold every current element; a capacity of 0, possible only when
        // the list is empty, reuses the shared empty array.
        if (i >= this.size) {
            double[] dArr = i == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.array, i);
            return new DoubleArrayList(dArr, this.size, true);
        }
        AssertionHelper.fail();
        return null;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Double)) {
            return -1;
        }
        double doubleValue = (Double) obj;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            // Uses primitive ==, unlike equals: NaN is never found, and 0.0 matches -0.0.
            if (this.array[i2] == doubleValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        ensureIndexInRange(i);
        double[] dArr = this.array;
        double d = dArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; only size shrinks.
        if (i < i2 - 1) {
            System.arraycopy(dArr, i + 1, dArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Double.valueOf(d);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        if (i2 >= i) {
            double[] dArr = this.array;
            // Moves the elements from i2 onward down to i. With size 5, removeRange(1, 3) moves
            // elements 3..4 to 1..2 and size becomes 3.
            System.arraycopy(dArr, i2, dArr, i, this.size - i2);
            this.size -= i2 - i;
            this.modCount++;
            return;
        }
        RangeErrors.throwInvalidRange("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        double doubleValue = (Double) obj;
        ensureMutable();
        ensureIndexInRange(i);
        double[] dArr = this.array;
        // set swaps one value in place and leaves modCount alone, because the structure does not
        // change.
        double d = dArr[i];
        dArr[i] = doubleValue;
        return Double.valueOf(d);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
