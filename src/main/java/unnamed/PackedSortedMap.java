/*
 * Immutable map from String keys to ordered value lists, where each entry's value is a PackedSlice
 * view into the shared elements array, and entries are expected in ascending key order. The merge
 * constructor joins two such maps in one pass, as in a merge sort. A key found in one map copies
 * its values over; a key found in both merges the two value lists using ValueOrdering.COMPARATOR.
 * Space is first reserved for every entry and value of both maps; offsets and values are then
 * shifted down when keys coincide, and arrays are trimmed per shouldCompact. hashCode and toString
 * are computed once and cached.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Map from string keys to value lists, packed into two arrays.
 * offsets[0] holds the entry count; elements[0..count) are the entries, followed by all values,
 * and the values of entry i lie in elements[offsets[i]..offsets[i + 1]).
 */
public final class PackedSortedMap extends AbstractMap {
    public static final MultiComparator COMPARATOR = new MultiComparator((byte) 24);

    /**
     * entrySet returns this same PackedSlice instance, built with index -1.
     */
    public final PackedSlice entries = new PackedSlice(this, -1);
    public final Object[] elements;
    /**
     * Lazy caches for hashCode and toString; this class never reassigns or writes elements and
     * offsets after construction.
     */
    public Integer cachedHash = null;
    public String cachedString = null;
    public final int[] offsets;

    /**
     * Builds the empty map. Iterating the empty lists never throws, offsets becomes {0} so entryAt
     * always returns null, and elements has length 0 because shouldCompact(0, 0) is false.
     */
    public PackedSortedMap() {
        super();
        List list = Collections.EMPTY_LIST;
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw StringFormatter.unexpectedElement(iterator);
        }
        int size = list.size();
        Object[] entries = new Object[size];
        Iterator valuesIterator = list.iterator();
        if (valuesIterator.hasNext()) {
            throw StringFormatter.unexpectedElement(valuesIterator);
        }
        int[] objectOffsets = new int[1];
        objectOffsets[0] = 0;

        this.elements = shouldCompact(size, 0) ? Arrays.copyOf(entries, 0) : entries;
        this.offsets = objectOffsets;
    }

    public PackedSortedMap(PackedSortedMap left, PackedSortedMap right) {
        int leftSize = left.size();
        int writePos = right.size() + leftSize;
        // offsets[size()] is where a map's last value list ends, that is, its entry count plus its
        // value count. For left {a:[1,2], b:[3]} (end 5) and right {b:[3,4]} (end 3), capacity is
        // 8.
        int capacity = left.offsets[left.size()] + right.offsets[right.size()];
        int newOffsetSize = writePos + 1;
        Object[] newElements = new Object[capacity];
        int[] newOffsets = new int[newOffsetSize];
        // Values start after room for every entry of both maps, here 3. newOffsets[0] keeps that
        // reserved count until the shift below corrects it.
        newOffsets[0] = writePos;
        Map.Entry entry0 = left.entryAt(0);
        Map.Entry entry1 = right.entryAt(0);
        int index1 = 0;
        int index0 = 0;
        int entryIndex = 0;

        // Each pass emits one entry at entryIndex. entryAt returns null once a map is exhausted,
        // so the loop ends when both are.
        mergeLoop:
        while (entry0 != null || entry1 != null) {
            int nextEntryIndex = entryIndex + 1;
            if (entry0 != null) {
                if (entry1 != null) {
                    // In the loop, a cmp greater than 0 means the right entry's key is smaller and
                    // goes first.
                    int cmp = ((String) entry0.getKey()).compareTo((String) entry1.getKey());
                    if (cmp == 0) {
                        index1++;
                        index0++;
                        String key = (String) entry0.getKey();
                        newElements[entryIndex] = new AbstractMap.SimpleImmutableEntry(key, new PackedSlice(this, entryIndex));
                        PackedSlice value0 = (PackedSlice) entry0.getValue();
                        PackedSlice value2 = (PackedSlice) entry1.getValue();
                        int minIndex = 0;
                        int minIndex2 = 0;

                        // Merge both value lists in order; values comparing equal are written once
                        while (true) {
                            // Both lists are used up: record where this entry's values end and
                            // fetch the next entries. entryIndex is advanced here because the
                            // continue skips the increment at the end of the loop.
                            if (minIndex >= value0.end() - value0.start() && minIndex2 >= value2.end() - value2.start()) {
                                newOffsets[nextEntryIndex] = writePos;
                                entry0 = left.entryAt(index0);
                                entry1 = right.entryAt(index1);
                                entryIndex = nextEntryIndex;
                                continue mergeLoop;
                            }
                            int min2;
                            // An exhausted list sorts after the other: 1 takes from the right list
                            // and -1 from the left.
                            if (minIndex == value0.end() - value0.start()) {
                                min2 = 1;
                            } else if (minIndex2 == value2.end() - value2.start()) {
                                min2 = -1;
                            } else {
                                min2 = 0;
                            }

                            if (min2 == 0) {
                                MultiComparator comparator = ValueOrdering.COMPARATOR;
                                Object x = value0.map.elements[value0.start() + minIndex];
                                Object y = value2.map.elements[value2.start() + minIndex2];
                                min2 = comparator.compare(x, y);
                            }

                            Object object;
                            if (min2 < 0) {
                                object = value0.map.elements[value0.start() + minIndex];
                                minIndex++;
                            } else {
                                object = value2.map.elements[value2.start() + minIndex2];
                                minIndex2++;
                                // On equal values both indices advance, so the right map's copy is
                                // kept and the left's is dropped. Merging [3] with [3,4] writes 3
                                // and then 4.
                                if (min2 == 0) {
                                    minIndex++;
                                }
                            }
                            newElements[writePos++] = object;
                        }
                    }

                    // Reached only when the keys differ, because the equal-key loop always
                    // continues mergeLoop; the smaller key is copied first.
                    if (cmp >= 0) {
                        index1++;
                        writePos = copyEntry(entry1, entryIndex, writePos, newElements, newOffsets);
                        entry1 = right.entryAt(index1);
                    } else {
                        index0++;
                        writePos = copyEntry(entry0, entryIndex, writePos, newElements, newOffsets);
                        entry0 = left.entryAt(index0);
                    }
                } else {
                    index0++;
                    writePos = copyEntry(entry0, entryIndex, writePos, newElements, newOffsets);
                    entry0 = left.entryAt(index0);
                }
            } else {
                index1++;
                writePos = copyEntry(entry1, entryIndex, writePos, newElements, newOffsets);
                entry1 = right.entryAt(index1);
            }
            entryIndex = nextEntryIndex;
        }

        int offset = newOffsets[0];
        // In the example, 3 slots were reserved but only 2 keys were written, so delta is 1:
        // offsets [3,5,7] become [2,4,6], and the 4 values move from index 3 to index 2.
        int delta = offset - entryIndex;
        if (delta != 0) {
            // Fewer entries than reserved: shift the offsets and move the values right behind the entries
            for (int m = 0; m <= entryIndex; m++) {
                newOffsets[m] -= delta;
            }
            int usedCount = newOffsets[entryIndex];
            int elementCount = usedCount - entryIndex;
            Object[] object;
            // Allocates a shorter array only when shouldCompact approves; otherwise values shift
            // in place, which System.arraycopy handles for overlapping ranges, and the slots at
            // the end are left unused.
            if (shouldCompact(capacity, usedCount)) {
                object = new Object[usedCount];
                System.arraycopy(newElements, 0, object, 0, entryIndex);
            } else {
                object = newElements;
            }
            System.arraycopy(newElements, offset, object, entryIndex, elementCount);
            newElements = object;
        }
        this.elements = newElements;
        int truePosition = newOffsets[0] + 1;
        // Only offsets[0..count] are read, so the array may be trimmed to count + 1 slots.
        this.offsets = shouldCompact(newOffsetSize, truePosition) ? Arrays.copyOf(newOffsets, truePosition) : newOffsets;
    }

    /**
     * True when capacity is above 16 and used is below 90% of it. Capacity 20 with 17 used gives
     * 180 > 170, so trim; with 18 used, 180 > 180 is false.
     */
    public static boolean shouldCompact(int capacity, int used) {
        return capacity > 16 && capacity * 9 > used * 10;
    }

    /**
     * Copies one entry's values to pos, stores at index a new entry whose value is a PackedSlice
     * of this map, records the end of the values in newArray2[index + 1], and returns the next
     * write position.
     */
    public final int copyEntry(Map.Entry entry, int index, int pos, Object[] newArray, int[] newArray2) {
        PackedSlice value = (PackedSlice) entry.getValue();
        int elementCount = value.end() - value.start();
        Object[] object = value.map.elements;
        System.arraycopy(object, value.start(), newArray, pos, elementCount);
        int end = pos + elementCount;
        String key = (String) entry.getKey();
        AbstractMap.SimpleImmutableEntry simpleImmutableEntry = new AbstractMap.SimpleImmutableEntry(key, new PackedSlice(this, index));
        int next = index + 1;
        newArray[index] = simpleImmutableEntry;
        newArray2[next] = end;

        return end;
    }

    public final Map.Entry entryAt(int index) {
        // Entries fill elements[0..offsets[0]), so an index at or past the count yields null, and
        // the merge loop reads that as the map being exhausted.
        return index < this.offsets[0] ? (Map.Entry) this.elements[index] : null;
    }

    @Override
    public final Set entrySet() {
        return this.entries;
    }

    @Override
    public final int hashCode() {
        // Computed from AbstractMap.hashCode over the entry set on first use; concurrent first
        // calls may both compute it and store the same value.
        Integer integer = this.cachedHash;
        if (integer == null) {
            integer = super.hashCode();
            this.cachedHash = integer;
        }
        return integer;
    }

    @Override
    public final String toString() {
        String string = this.cachedString;
        if (string == null) {
            string = super.toString();
            this.cachedString = string;
        }
        return string;
    }
}
