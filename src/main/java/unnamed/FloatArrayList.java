/*
 * A growable list of primitive floats that boxes values only at the List boundary. It keeps an
 * array plus a logical size. Mutators first call ensureMutable from ArrayListBase. EMPTY_LIST is
 * built immutable over the shared zero-length EMPTY_FLOATS. equals and hashCode work on raw float
 * bit patterns, while indexOf and contains compare with ==, so the two can disagree for NaN and
 * for negative zero.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends ArrayListBase implements ProtoMutableList, RandomAccess, ReadOnlyListMarker {

    public static final float[] EMPTY_FLOATS;

    public static final FloatArrayList EMPTY_LIST;
    public float[] array;
    /**
     * The number of slots in use. Array entries at size and beyond hold no list elements.
     */
    public int size;

    static {
        float[] fArr = new float[0];
        EMPTY_FLOATS = fArr;

        FloatArrayList floatArrayList = new FloatArrayList(fArr, 0, false);
        EMPTY_LIST = floatArrayList;
    }

    public FloatArrayList(float[] fArr, int i, boolean z) {
        super(z);
        this.array = fArr;
        this.size = i;
    }

    @Override
    public final void add(int i, Object obj) {
        // Unboxing comes before ensureMutable, so a non-Float throws ClassCastException and a null
        // throws NullPointerException even on an immutable list.
        float floatValue = ((Float) obj).floatValue();
        ensureMutable();
        // An index equal to size is allowed and appends the value.
        if (i < 0 || i > this.size) {
            StringBuilder stringBuilderM = StringFormatter.buildMessage("Index:", i, ", Size:");
            Checks.throwIndexError(this.size, stringBuilderM);
            return;
        }

        int i2 = this.size;
        float[] fArr = this.array;
        if (i2 < fArr.length) {
            System.arraycopy(fArr, i, fArr, i + 1, i2 - i);
        } else {
            // When the array is full, the new array size comes from StringFormatter.newCapacity.
            // The head and the tail are copied on either side of the gap, so no second shift is
            // needed.
            float[] fArr2 = new float[StringFormatter.newCapacity(fArr.length, 3, 2, 1, 10)];
            System.arraycopy(this.array, 0, fArr2, 0, i);
            System.arraycopy(this.array, i, fArr2, i + 1, this.size - i);
            this.array = fArr2;
        }

        this.array[i] = floatValue;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        addFloat(((Float) obj).floatValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        byte[] defaultBytes = ByteConstants.DEFAULT_BYTES;
        collection.getClass();
        // Other collections go through the base addAll, which adds boxed elements one by one.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList floatArrayList = (FloatArrayList) collection;
        int i = floatArrayList.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // A combined size that would exceed the int range is reported as OutOfMemoryError rather
        // than wrapping negative.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        float[] fArr = this.array;
        if (i3 > fArr.length) {
            // Grows to exactly the needed length, with no spare room.
            fArr = Arrays.copyOf(fArr, i3);
            this.array = fArr;
        }
        System.arraycopy(floatArrayList.array, 0, fArr, this.size, floatArrayList.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    public final void addFloat(float f) {
        ensureMutable();
        int i = this.size;
        float[] fArr = this.array;
        if (i == fArr.length) {
            float[] fArr2 = new float[StringFormatter.newCapacity(fArr.length, 3, 2, 1, 10)];
            System.arraycopy(this.array, 0, fArr2, 0, this.size);
            this.array = fArr2;
        }

        float[] fArr3 = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        fArr3[i2] = f;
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

        if (!(obj instanceof FloatArrayList)) {
            return super.equals(obj);
        }
        FloatArrayList floatArrayList = (FloatArrayList) obj;
        if (this.size != floatArrayList.size) {
            return false;
        }
        float[] fArr = floatArrayList.array;
        for (int i = 0; i < this.size; i++) {
            // Comparing bits makes NaN equal to NaN and 0.0f differ from -0.0f, which matches
            // hashCode.
            if (Float.floatToIntBits(this.array[i]) != Float.floatToIntBits(fArr[i])) {
                return false;
            }
        }
        return true;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            StringBuilder stringBuilderM = StringFormatter.buildMessage("Index:", i, ", Size:");
            Checks.throwIndexError(this.size, stringBuilderM);
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Float.valueOf(this.array[i]);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // The List-style hash works on float bits. For [1.0f], the result is 1*31 + 1065353216
            // = 1065353247.
            i = (i * 31) + Float.floatToIntBits(this.array[i2]);
        }
        return i;
    }

    @Override
    public final FloatArrayList mutableCopyWithCapacity(int i) {
        // Asking for a capacity below size goes to Assertions.fail. A capacity of 0, possible only
        // when size is 0, reuses EMPTY_FLOATS. The copy is always mutable.
        if (i < this.size) {
            Assertions.fail();
            return null;
        }
        float[] fArrCopyOf;
        if (i == 0) {
            fArrCopyOf = EMPTY_FLOATS;
        } else {
            fArrCopyOf = Arrays.copyOf(this.array, i);
        }
        return new FloatArrayList(fArrCopyOf, this.size, true);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Float)) {
            return -1;
        }
        float floatValue = ((Float) obj).floatValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            // Uses ==, so NaN is never found, and -0.0f matches 0.0f.
            if (this.array[i2] == floatValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        float[] fArr = this.array;
        float f = fArr[i];
        int i2 = this.size;
        // The tail is shifted left only when the removed element is not the last one.
        if (i < i2 - 1) {
            System.arraycopy(fArr, i + 1, fArr, i, (i2 - i) - 1);
        }

        this.size--;
        this.modCount++;
        return f;
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        // Only the order of the two indexes is checked here. Out-of-range bounds surface from
        // arraycopy. For example, removeRange(1, 3) on size 5 moves elements 3 and 4 into slots 1
        // and 2, and size becomes 3.
        if (i2 < i) {
            DebugLog2.throwIllegalArgument("toIndex < fromIndex");
            return;
        }

        float[] fArr = this.array;
        System.arraycopy(fArr, i2, fArr, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        float floatValue = ((Float) obj).floatValue();
        ensureMutable();
        checkIndex(i);
        float[] fArr = this.array;
        float f = fArr[i];
        fArr[i] = floatValue;
        // Returns the value that was replaced.
        return Float.valueOf(f);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
