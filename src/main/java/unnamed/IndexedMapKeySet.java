/*
 * Presents the keys of an IndexedMap as a live Set view. Reads, removals and clearing go straight
 * to the backing map, so changes show on both sides. add and addAll throw, because a key cannot be
 * inserted without a value. Index-based access through keyAt gives the order used by toArray, and
 * keyAt also feeds hashCode.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class IndexedMapKeySet implements Set {
    public final IndexedMap backingMap;

    public IndexedMapKeySet(IndexedMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override // java.util.Collection
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.backingMap.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.backingMap.containsKey(obj);
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection elements) {
        return this.backingMap.containsAllKeys(elements);
    }

    @Override
    public final boolean equals(Object obj) {
        IndexedMap backingMap = this.backingMap;
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // Follows the Set contract: sizes must match and every element of the other
                    // set must be a key. A NullPointerException or ClassCastException raised while
                    // checking is swallowed and means not equal.
                    if (backingMap.size == set.size() && backingMap.containsAllKeys(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new KeyIterator(this.backingMap, (byte) 0);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        IndexedMapBase indexedMapBase = this.backingMap;
        // indexOf returns a negative value for an absent key, so remove then reports false and
        // leaves the map untouched.
        int indexOf = indexedMapBase.indexOf(obj);
        if (indexOf >= 0) {
            indexedMapBase.removeAt(indexOf);
            return true;
        }
        return false;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection elements) {
        return this.backingMap.removeAllKeys(elements);
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection elements) {
        return this.backingMap.retainAllKeys(elements);
    }

    @Override // java.util.Collection
    public final int size() {
        return this.backingMap.size;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        IndexedMapBase indexedMapBase = this.backingMap;
        // Keys are copied in index order from 0 to size-1 into a new array, so later map changes
        // do not show in it.
        int size = indexedMapBase.size;
        Object[] keys = new Object[size];
        for (int i = 0; i < size; i++) {
            keys[i] = indexedMapBase.keyAt(i);
        }
        return keys;
    }

    @Override
    public final int hashCode() {
        IndexedMapBase indexedMapBase = this.backingMap;
        int i = 0;
        // This is the sum of the key hashes, with a null key counting 0, which matches the
        // Set.hashCode contract; equal sets therefore hash alike whatever their order.
        for (int index = indexedMapBase.size - 1; index >= 0; index--) {
            Object keyAt = indexedMapBase.keyAt(index);
            i += keyAt != null ? keyAt.hashCode() : 0;
        }
        return i;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] array) {
        IndexedMapBase indexedMapBase = this.backingMap;
        int size = indexedMapBase.size;
        // An array that is too short is replaced by a new one of the same component type, sized to
        // the map. In a larger array, the slot right after the last key is set to null; for
        // example, 2 keys in a length-5 array fill slots 0 and 1, null slot 2 and leave slots 3
        // and 4 as they were.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = indexedMapBase.keyAt(i);
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
