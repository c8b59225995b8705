/*
 * Array-backed random-access list in which b holds the elements in slots 0 to c-1 and c is the
 * size. Inserts shift the tail right or copy into a larger array sized by
 * StringFormatter.growCapacity, and removes shift the tail left. Each mutating method first calls
 * b() and then increments modCount. equals and hashCode follow the element-wise List rules, and g
 * copies the contents into a new instance with a requested capacity.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ola extends w9a implements RandomAccess {
    public static final Object[] d = new Object[0];
    /**
     * Shared empty instance over the zero-length array, built with false passed to the superclass;
     * f returns it.
     */
    public static final ola e = new ola(d, 0, false);
    public Object[] b;
    public int c;

    public ola(Object[] objArr, int i, boolean z) {
        super(z);
        this.b = objArr;
        this.c = i;
    }

    public static ola f() {
        return e;
    }

    @Override
    public final void add(int i, Object obj) {
        b();
        // Index c is allowed here, which appends.
        if (i < 0 || i > this.c) {
            DebugLog2.reportIndexError(StringFormatter.concat("Index:", i, this.c, ", Size:"));
            return;
        }
        int i2 = i + 1;
        Object[] objArr = this.b;
        int length = objArr.length;
        int i3 = this.c;
        // With spare capacity the tail moves one slot right in place; for c=3 and i=1, elements
        // 1..2 move to 2..3 and slot 1 takes obj. Otherwise the head and tail are copied into a
        // larger array around a gap at i.
        if (i3 < length) {
            System.arraycopy(objArr, i, objArr, i2, i3 - i);
        } else {
            Object[] objArr2 = new Object[StringFormatter.growCapacity(length, 3, 2, 1, 10)];
            System.arraycopy(this.b, 0, objArr2, 0, i);
            System.arraycopy(this.b, i, objArr2, i2, this.c - i);
            this.b = objArr2;
        }
        this.b[i] = obj;
        this.c++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        b();
        int i = this.c;
        Object[] objArr = this.b;
        if (i == objArr.length) {
            Object[] copyOf = Arrays.copyOf(objArr, StringFormatter.growCapacity(objArr.length, 3, 2, 1, 10));
            this.b = copyOf;
        }
        Object[] objArr2 = this.b;
        int i2 = this.c;
        this.c = i2 + 1;
        objArr2[i2] = obj;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without RandomAccess are compared by the superclass instead of by index.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List<?> list = (List) obj;
        int i = this.c;
        if (i != list.size()) {
            return false;
        }
        // Another ola is compared through its array directly, and any other list through get.
        if (obj instanceof ola) {
            ola other = (ola) obj;
            for (int i2 = 0; i2 < i; i2++) {
                if (!this.b[i2].equals(other.b[i2])) {
                    return false;
                }
            }
        } else {
            for (int i3 = 0; i3 < i; i3++) {
                if (!this.b[i3].equals(list.get(i3))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final hga g(int i) {
        // The requested capacity must hold the current c elements, and capacity 0 reuses the
        // shared empty array; the copy is built with true.
        if (i >= this.c) {
            Object[] objArr = i == 0 ? d : Arrays.copyOf(this.b, i);
            return new ola(objArr, this.c, true);
        }
        Assertions.fail();
        return null;
    }

    @Override
    public final Object get(int i) {
        i(i);
        return this.b[i];
    }

    @Override
    public final int hashCode() {
        int i = this.c;
        int i2 = 1;
        for (int i3 = 0; i3 < i; i3++) {
            // Same 31-based fold as List.hashCode, so one element x gives 31 + x.hashCode().
            i2 = (i2 * 31) + this.b[i3].hashCode();
        }
        return i2;
    }

    public final void i(int i) {
        if (i < 0 || i >= this.c) {
            DebugLog2.reportIndexError(StringFormatter.concat("Index:", i, this.c, ", Size:"));
        }
    }

    @Override
    public final Object remove(int i) {
        b();
        i(i);
        Object[] objArr = this.b;
        Object obj = objArr[i];
        int i2 = this.c;
        // Removing the last element needs no shift; only c drops.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.c--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        b();
        i(i);
        Object[] objArr = this.b;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.c;
    }
}
