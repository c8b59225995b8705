/*
 * List view over an array of enum constants, serving as kotlin's EnumEntries. getSize and get read
 * the array directly. contains, indexOf and lastIndexOf find a constant in constant time by
 * reading the slot at its ordinal and comparing identity. This relies on entries[i] having ordinal
 * i, which values() provides.
 */
package unnamed;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;
import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumEntriesList extends AbstractList implements EnumEntries, RandomAccess, Serializable
{
    public final Enum[] entries;
    
    public EnumEntriesList(final Enum[] entries) {
        super();
        this.entries = entries;
    }
    
    @Override
    public final int getSize() {
        return this.entries.length;
    }
    
    @Override
    public final boolean contains(final Object o) {
        boolean b = false;
        if (!(o instanceof Enum)) {
            return false;
        }
        final Enum enum1 = (Enum)o;
        // The identity check rejects a constant of another enum type that shares an ordinal, for
        // example a foreign constant with ordinal 1 checked against AnrKind's FROZEN_PROCESS.
        if (SetFactory.getOrNull(enum1.ordinal(), (Enum[])this.entries) == enum1) {
            b = true;
        }
        return b;
    }
    
    @Override
    public final Object get(final int n) {
        final Enum[] entries = this.entries;
        final int length = entries.length;
        // Valid indices run from 0 to length minus 1; any other index is reported through
        // DebugLog2.throwError.
        if (n >= 0 && n < length) {
            return entries[n];
        }
        DebugLog2.throwError(StringFormatter.format("index: ", n, length, ", size: "));
        return null;
    }
    
    @Override
    public final int indexOf(final Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        }
        final Enum enum1 = (Enum)o;
        final int ordinal = enum1.ordinal();
        if (SetFactory.getOrNull(ordinal, (Enum[])this.entries) == enum1) {
            return ordinal;
        }
        return -1;
    }
    
    @Override
    public final int lastIndexOf(final Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        }
        final Enum enum1 = (Enum)o;
        final int ordinal = enum1.ordinal();
        // Each constant occurs once in the array, so the last index is the same as the first.
        if (SetFactory.getOrNull(ordinal, (Enum[])this.entries) == enum1) {
            return ordinal;
        }
        return -1;
    }
}
