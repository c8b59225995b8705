/*
 * Presents two metadata sources as one list with duplicate keys collapsed, and decides at
 * construction which positions are kept. Combined indices run through primary first, then
 * secondary, and entryAt maps an index back to its source. accept walks the kept slots in order.
 * It passes single values straight to the visitor and repeatable keys as a lazy view.
 */
package unnamed;

import java.util.Set;

public final class IndexedMetadataList extends AbstractMetadataList {
    public final MetadataSource primary;
    public final MetadataSource secondary;
    /**
     * Packed entry descriptors: the low 5 bits hold the entry index; for repeatable keys,
     * bit (index + 4) is set for every later entry with the same key.
     */
    public final int[] indexMap;

    /**
     * Number of unique metadata entries
     */
    public final int uniqueCount;

    public IndexedMetadataList(MetadataSource primary, MetadataSource secondary) {
        this.primary = primary;
        this.secondary = secondary;
        final int size = primary.size() + secondary.size();
        // The limit of 28 keeps every index within the low 5 bits and every repeat bit inside an
        // int: the largest index, 27, sets bit 31.
        if (size > 28) {
            Failures.illegalArgument("metadata size too large");
            throw null;
        }
        this.indexMap = new int[size];
        long keyHash = 0L;
        int j = 0;
        int uniqueCount = 0;
        while (j < size) {
            final LogTagSpec entry = this.entryAt(j);
            // keyHash ORs together each entry's bloomFilterMask, and only an entry that adds no
            // new bit can repeat an earlier key. For example, masks 0b01 then 0b10 then 0b01 leave
            // the OR unchanged on the third entry, which triggers the linear search.
            final long newKeyHash = entry.bloomFilterMask | keyHash;
            found: {
                if (newKeyHash == keyHash) {
                    int unique = 0;
                    while (true) {
                        if (unique < uniqueCount) {
                            if (!entry.equals(this.entryAt(this.indexMap[unique] & 31))) {
                                ++unique;
                                continue;
                            }
                        } else {
                            unique = -1;
                        }
                        if (unique != -1) {
                            // A repeatable key gains the bit for position j. A non-repeatable key
                            // has its slot overwritten with j, so the later occurrence wins.
                            this.indexMap[unique] = entry.canRepeat ? this.indexMap[unique] | 1 << (j + 4) : j;
                            break found;
                        }
                        break;
                    }
                }
                // A new key is appended as a unique slot. uniqueCount never exceeds j, so this
                // write stays within the array.
                this.indexMap[uniqueCount] = j;
                uniqueCount++;
            }
            ++j;
            keyHash = newKeyHash;
        }
        this.uniqueCount = uniqueCount;
    }

    @Override
    public final void accept(MetadataVisitor visitor, MetadataSink sink) {
        for (int i = 0; i < this.uniqueCount; ++i) {
            int indexDescriptor = this.indexMap[i];
            LogTagSpec entry = this.entryAt(indexDescriptor & 31);
            if (!entry.canRepeat) {
                MetadataSource source = this.primary;
                final int primarySize = source.size();
                // For non-repeatable keys the descriptor is a plain combined index. For example,
                // with a primary size of 3, descriptor 4 reads position 1 of secondary.
                if (indexDescriptor >= primarySize) {
                    source = this.secondary;
                    indexDescriptor -= primarySize;
                }
                final Object value = source.valueAt(indexDescriptor);
                // cast throws ClassCastException if the stored value is not of the key's
                // valueClass.
                visitor.handle(entry, entry.valueClass.cast(value), sink);
            } else {
                // Repeatable keys pass the whole packed descriptor, repeat bits included, to
                // LazyValue.
                visitor.handleRepeated(entry, new LazyValue(this, entry, indexDescriptor), sink);
            }
        }
    }

    @Override
    public final int size() {
        return this.uniqueCount;
    }

    @Override
    public final Set keySet() {
        return new KeySet(this, (byte) 6);
    }

    public final LogTagSpec entryAt(int index) {
        MetadataSource source = this.primary;
        final int size = source.size();
        return index >= size ? this.secondary.spec(index - size) : source.spec(index);
    }
}
