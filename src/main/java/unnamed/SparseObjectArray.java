/*
 * Maps int keys to objects using two parallel arrays that are kept sorted by key and searched by
 * binary search. Removed entries carry SparseArraySupport.DELETED with mGarbage set, and
 * SparseArraySupport.gc compacts them lazily. keyAt, valueAt and size compact first, so their
 * indices count live entries only. put reuses a deleted slot at the insertion point when it can;
 * otherwise it shifts entries and grows the arrays.
 */
package unnamed;

import java.util.Arrays;

public final class SparseObjectArray implements Cloneable {
    public boolean mGarbage = false;
    public int[] mKeys;
    public int mSize;
    public Object[] mValues;

    public SparseObjectArray(int i) {
        // Initial storage is always sized for 10 entries
        int i2 = 40;
        // The argument is ignored. 40 bytes is rounded up to the first (1 << n) - 12 starting at n
        // = 4, which gives 52 at n = 6, so both arrays get 13 slots.
        int i3 = 4;
        while (true) {
            if (i3 >= 32) {
                break;
            }
            int i4 = (1 << i3) - 12;
            if (i2 <= i4) {
                i2 = i4;
                break;
            }
            i3++;
        }
        int i5 = i2 / 4;
        this.mKeys = new int[i5];
        this.mValues = new Object[i5];
    }

    public final int keyAt(int i) {
        if (this.mGarbage) {
            SparseArraySupport.gc(this);
        }
        if (i >= this.mSize || i < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.mKeys[i];
    }

    public final void put(int i, Object obj) {
        int m = CommonUtils.binarySearchInts(this.mSize, i, this.mKeys);
        if (m >= 0) {
            this.mValues[m] = obj;
            return;
        }
        // When the key is not found, the search returns the bitwise complement of the insertion
        // point.
        int i2 = ~m;
        if (i2 < this.mSize && this.mValues[i2] == SparseArraySupport.DELETED) {
            this.mKeys[i2] = i;
            this.mValues[i2] = obj;
            return;
        }
        // Compaction moves entries, so the insertion point is searched for again afterwards.
        if (this.mGarbage && this.mSize >= this.mKeys.length) {
            SparseArraySupport.gc(this);
            i2 = ~CommonUtils.binarySearchInts(this.mSize, i, this.mKeys);
        }
        int i3 = this.mSize;
        if (i3 >= this.mKeys.length) {
            // Growth uses the same rounding: at 13 entries, 56 bytes rounds to 116 at n = 7,
            // giving 29 slots; if no n below 32 fits, the raw size is kept.
            int i4 = (i3 + 1) * 4;
            int i5 = 4;
            while (true) {
                if (i5 >= 32) {
                    break;
                }
                int i6 = (1 << i5) - 12;
                if (i4 <= i6) {
                    i4 = i6;
                    break;
                }
                i5++;
            }
            int i7 = i4 / 4;
            this.mKeys = Arrays.copyOf(this.mKeys, i7);
            this.mValues = Arrays.copyOf(this.mValues, i7);
        }
        int i8 = this.mSize;
        // Entries from the insertion point upward move one slot right to open a gap; appending at
        // the end needs no move.
        if (i8 - i2 != 0) {
            int[] iArr = this.mKeys;
            SetFactory.copyIntRange(i2 + 1, i2, i8, iArr, iArr);
            Object[] objArr = this.mValues;
            SetFactory.copyObjectRange(i2 + 1, i2, this.mSize, objArr, objArr);
        }
        this.mKeys[i2] = i;
        this.mValues[i2] = obj;
        this.mSize++;
    }

    public final int size() {
        if (this.mGarbage) {
            SparseArraySupport.gc(this);
        }
        return this.mSize;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        Object clone = super.clone();
        clone.getClass();
        SparseObjectArray copy = (SparseObjectArray) clone;
        // Both arrays are cloned, so puts on the copy leave this instance intact, while the stored
        // values themselves are shared.
        copy.mKeys = (int[]) this.mKeys.clone();
        copy.mValues = (Object[]) this.mValues.clone();
        return copy;
    }

    public final Object valueAt(int i) {
        if (this.mGarbage) {
            SparseArraySupport.gc(this);
        }
        if (i >= this.mSize || i < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.mValues[i];
    }

    @Override
    public final String toString() {
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.mSize * 28);
        sb.append('{');
        for (int i = 0; i < this.mSize; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            Object valueAt = valueAt(i);
            // A value that is this array itself prints as a marker instead of recursing into its
            // own toString.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
