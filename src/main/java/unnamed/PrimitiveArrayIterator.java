/*
 * Iterator over one of five sources picked by kind: an IndexedSource, or a byte, int, long or
 * short array. hasNext and next both switch on kind and share one index cursor. The array kinds
 * box each element as ByteValue, UnsignedInt, UnsignedLong or UnsignedShort, and remove throws for
 * every kind.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class PrimitiveArrayIterator implements Iterator, KMappedMarker {
    /**
     * Position of the next element; it starts at 0 and only next advances it.
     */
    public int index;
    // 0: indexed source, 1: byte[], 2: int[], 3: long[], otherwise short[]
    public final byte kind;
    /**
     * Its runtime type must match kind, or the casts in hasNext and next throw ClassCastException.
     */
    public final Cloneable source;

    public PrimitiveArrayIterator(Cloneable source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        byte b = this.kind;
        boolean z = false;
        Cloneable source = this.source;
        switch (b) {
            case 0:
                // The size is re-read on every call, so an IndexedSource that shrinks during
                // iteration stops it sooner.
                if (this.index < ((IndexedSource) source).getSize()) {
                    z = true;
                }
                return z;
            case 1:
                if (this.index < ((byte[]) source).length) {
                    z = true;
                }
                return z;
            case 2:
                // Example: for an int[] {7, 8} with kind 2, this is true at index 0 and 1 and
                // false at 2.
                if (this.index < ((int[]) source).length) {
                    z = true;
                }
                return z;
            case 3:
                if (this.index < ((long[]) source).length) {
                    z = true;
                }
                return z;
            default:
                if (this.index < ((short[]) source).length) {
                    z = true;
                }
                return z;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        byte b = this.kind;
        Object result = null;
        Cloneable source = this.source;
        switch (b) {
            case 0:
                // Unlike the array kinds, there is no bounds check here. The index is
                // post-incremented, and getAt decides what an out-of-range index does.
                return ((IndexedSource) source).getAt(this.index++);
            case 1: {
                int i = this.index;
                byte[] bArr = (byte[]) source;
                // The index advances only after the bounds check passes, so a call at the end
                // leaves the cursor unchanged.
                if (i < bArr.length) {
                    this.index = i + 1;
                    result = new ByteValue(bArr[i]);
                } else {
                    // The failing index goes to CollectionErrors.noSuchElement as a string.
                    CollectionErrors.noSuchElement(String.valueOf(i));
                }
                return result;
            }
            case 2: {
                int i2 = this.index;
                int[] iArr = (int[]) source;
                if (i2 < iArr.length) {
                    this.index = i2 + 1;
                    // Example: with {7, 8}, the first call returns UnsignedInt(7) and sets index
                    // to 1; the second returns UnsignedInt(8) and sets it to 2.
                    result = new UnsignedInt(iArr[i2]);
                } else {
                    CollectionErrors.noSuchElement(String.valueOf(i2));
                }
                return result;
            }
            case 3: {
                int i3 = this.index;
                long[] jArr = (long[]) source;
                if (i3 < jArr.length) {
                    this.index = i3 + 1;
                    result = new UnsignedLong(jArr[i3]);
                } else {
                    CollectionErrors.noSuchElement(String.valueOf(i3));
                }
                return result;
            }
            default: {
                int i4 = this.index;
                short[] sArr = (short[]) source;
                if (i4 < sArr.length) {
                    this.index = i4 + 1;
                    result = new UnsignedShort(sArr[i4]);
                } else {
                    CollectionErrors.noSuchElement(String.valueOf(i4));
                }
                return result;
            }
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Every kind throws the same UnsupportedOperationException, so no source is ever modified
        // through this iterator.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
