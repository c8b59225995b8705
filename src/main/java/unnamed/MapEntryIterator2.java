/*
 * Walks an IndexedMap by position and returns itself from next as the Map.Entry, so one object is
 * both cursor and entry. The entry methods read keyAt and valueAt at the current index. They work
 * only while entryValid is set, which next sets and remove clears. remove deletes through the map
 * and moves index and endIndex back, so iteration can go on after a removal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator2 implements Iterator, Map.Entry {
    public final IndexedMap map;
    public int index;
    public boolean entryValid;
    public int endIndex;

    public MapEntryIterator2(IndexedMap map) {
        this.map = map;
        // endIndex is the last position; for an empty map it is -1, and with index at -1 hasNext
        // is false at once.
        this.endIndex = map.size - 1;
        this.index = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (!this.entryValid) {
            Failures.illegalState("This container does not support retaining Map.Entry objects");
            return false;
        }
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            // Keys and values are compared with null-safe equality against the entry at the
            // current position.
            return Intrinsics.areEqual(entry.getKey(), this.map.keyAt(this.index)) && Intrinsics.areEqual(entry.getValue(), this.map.valueAt(this.index));
        }
        return false;
    }

    @Override
    public final Object getKey() {
        if (!this.entryValid) {
            Failures.illegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.keyAt(this.index);
    }

    @Override
    public final Object getValue() {
        if (!this.entryValid) {
            Failures.illegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.valueAt(this.index);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.endIndex;
    }

    @Override
    public final int hashCode() {
        if (!this.entryValid) {
            Failures.illegalState("This container does not support retaining Map.Entry objects");
            return 0;
        }
        Object key = this.map.keyAt(this.index);
        Object value = this.map.valueAt(this.index);
        // Follows the Map.Entry hash rule, key hash XOR value hash, with null counting as 0.
        return (key != null ? key.hashCode() : 0) ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object next() {
        // Each call returns this same object, so a caller that keeps an earlier entry sees it move
        // to the new position.
        if (hasNext()) {
            this.index++;
            this.entryValid = true;
            return this;
        } else {
            DebugLog2.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        if (this.entryValid) {
            // Example: with three entries, after two next calls index is 1 and endIndex 2. remove
            // drops them to 0 and 1, so the following next visits position 1 again, and hasNext
            // allows one step fewer.
            this.map.removeAt(this.index);
            this.index--;
            this.endIndex--;
            // Clearing the flag blocks a second remove or any entry access until next is called.
            this.entryValid = false;
        } else Preconditions2.throwIllegalState();
    }

    @Override
    public final Object setValue(Object newValue) {
        if (this.entryValid) {
            return this.map.setValueAt(this.index, newValue);
        } else {
            Failures.illegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final String toString() {
        // Goes through getKey and getValue, so it fails the same way when no entry is current.
        return this.getKey() + "=" + this.getValue();
    }
}
