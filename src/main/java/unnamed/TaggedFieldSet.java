/*
 * Growable list of wire-format fields, each stored as a tag int (field number shifted left 3, wire
 * type in the low 3 bits) with its value at the same index. Fields can be appended only while
 * mutable, and the serialized size is computed once and memoized. writeTo emits each field through
 * the WireWriter held by the adapter, recursing into nested groups. Equality and hash cover count,
 * tags and values up to count and ignore spare capacity.
 */
package unnamed;

import java.util.Arrays;

public final class TaggedFieldSet {
    /**
     * Shared empty instance that is not mutable, so addField on it goes to
     * ImmutabilityErrors.throwImmutable.
     */
    public static final TaggedFieldSet DEFAULT_INSTANCE = new TaggedFieldSet(0, new int[0], new Object[0], false);
    /**
     * -1 marks the size as not computed; getSerializedSize stores the total here on its first full
     * pass.
     */
    public int memoizedSerializedSize = -1;
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;

    public TaggedFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public final void ensureCapacity(int minCapacity) {
        int[] tags = this.tags;
        if (minCapacity > tags.length) {
            int count = this.count;
            // Grows to the larger of the request and 1.5 times count, with a minimum of 8. For
            // example, count 10 with a request of 11 gives capacity 15, and an empty set asking
            // for 1 gets 8.
            int grown = (count / 2) + count;
            if (grown >= minCapacity) {
                minCapacity = grown;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            // Both arrays are copied to the same length, so tags and values stay index-aligned.
            this.tags = Arrays.copyOf(tags, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }
    }

    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int count = this.count;
        int size = 0;
        for (int i = 0; i < count; i++) {
            int tag = this.tags[i];
            // Tag 26, for example, gives field 3 (26 >>> 3) with wire type 2 (26 & 7).
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                // A varint field is sized by its value, while fixed64 and fixed32 fields add 8 and
                // 4 bytes after the tag.
                size = size + WireWriter.tagSize(fieldNumber) + WireWriter.varintSize(((Long) this.values[i]).longValue());
            } else if (wireType == 1) {
                ((Long) this.values[i]).getClass();
                size = size + WireWriter.tagSize(fieldNumber) + 8;
            } else if (wireType == 2) {
                // A length-delimited field gets its tag, length and bytes from fieldSize.
                size += WireWriter.fieldSize(fieldNumber, (ByteSequence) this.values[i]);
            } else if (wireType == 3) {
                // A group is written with a start tag and an end tag around its nested fields, so
                // the tag size counts twice.
                size = size + (WireWriter.tagSize(fieldNumber) * 2) + ((TaggedFieldSet) this.values[i]).getSerializedSize();
            } else if (wireType == 5) {
                ((Integer) this.values[i]).getClass();
                size = size + WireWriter.tagSize(fieldNumber) + 4;
            } else {
                // Wire types 4, 6 and 7 are not stored as values here; the failure is reported,
                // then 0 is returned and nothing is memoized.
                FailureReporter.fail(WireFormatErrors.create());
                return 0;
            }
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public final void addField(int tag, Object value) {
        // Room is made first; then tag and value go at index count and count is bumped.
        if (this.mutable) {
            ensureCapacity(this.count + 1);
            int[] tags = this.tags;
            int count = this.count;
            tags[count] = tag;
            this.values[count] = value;
            this.count = count + 1;
            return;
        }
        ImmutabilityErrors.throwImmutable();
    }

    public final void writeTo(PolymorphicAdapter polymorphicAdapter) {
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object value = this.values[i];
                // The adapter's value must hold a WireWriter, and it is cast once for each field.
                WireWriter wireWriter = (WireWriter) polymorphicAdapter.value;
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                if (wireType == 0) {
                    wireWriter.writeVarint(fieldNumber, ((Long) value).longValue());
                } else if (wireType == 1) {
                    wireWriter.writeFixed64(fieldNumber, ((Long) value).longValue());
                } else if (wireType == 2) {
                    wireWriter.writeBytes(fieldNumber, (ByteSequence) value);
                } else if (wireType == 3) {
                    // Wire type 3 opens the group and wire type 4 closes it, with the nested set
                    // written between them through the same adapter.
                    wireWriter.writeTag(fieldNumber, 3);
                    ((TaggedFieldSet) value).writeTo(polymorphicAdapter);
                    wireWriter.writeTag(fieldNumber, 4);
                } else if (wireType == 5) {
                    wireWriter.writeFixed32(fieldNumber, ((Integer) value).intValue());
                } else {
                    // An unknown wire type is reported and stops the loop; fields already emitted
                    // stay written.
                    Checks.reportInvalid(WireFormatErrors.create());
                    return;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof TaggedFieldSet)) {
            return false;
        }
        TaggedFieldSet other = (TaggedFieldSet) obj;
        // Only the first count entries are compared, so sets with different spare capacity can
        // still be equal.
        int count = this.count;
        if (count == other.count) {
            int[] tags = this.tags;
            int[] otherTags = other.tags;
            for (int i = 0; i < count; i++) {
                if (tags[i] != otherTags[i]) {
                    return false;
                }
            }
            Object[] values = this.values;
            Object[] otherValues = other.values;
            int valueCount = this.count;
            for (int i = 0; i < valueCount; i++) {
                // Values are compared with equals, so a Long 5 and an Integer 5 at the same index
                // make the sets unequal.
                if (!values[i].equals(otherValues[i])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int count = this.count;
        // Folds the count, then the tag sequence, then the value hashes with multiplier 31 from
        // starts of 17, so field order affects the result.
        int result = (527 + count) * 31;
        int[] tags = this.tags;
        int valuesHash = 17;
        int tagsHash = 17;
        for (int i = 0; i < count; i++) {
            tagsHash = (tagsHash * 31) + tags[i];
        }
        int withTags = (result + tagsHash) * 31;
        Object[] values = this.values;
        int valueCount = this.count;
        for (int i = 0; i < valueCount; i++) {
            valuesHash = (valuesHash * 31) + values[i].hashCode();
        }
        return withTags + valuesHash;
    }
}
