/*
 * Stores metadata as key/value pairs in one flat array that is searched linearly. put appends a
 * pair unless the key is non-repeatable and already present, in which case it replaces that value.
 * get casts the first match's value to the key's valueType, or returns null when the key is
 * absent.
 */
package unnamed;

import java.util.Arrays;

public final class MetadataMap extends MetadataSource {
    // Keys at even indices, their values right after them.
    public Object[] entries;
    /**
     * Counts pairs, not array slots: pair i sits at entries[2i] and entries[2i+1].
     */
    public int size;

    public MetadataMap() {
        this.entries = new Object[4];
    }

    @Override // unnamed.MetadataSource
    public final int size() {
        return this.size;
    }

    @Override // unnamed.MetadataSource
    public final LogTagSpec getKey(int i) {
        if (i < this.size) {
            return (LogTagSpec) this.entries[i + i];
        }
        throw new IndexOutOfBoundsException();
    }

    @Override // unnamed.MetadataSource
    public final Object getValue(int i) {
        if (i < this.size) {
            return this.entries[i + i + 1];
        }
        throw new IndexOutOfBoundsException();
    }

    @Override // unnamed.MetadataSource
    public final Object get(LogTagSpec logTagSpec) {
        int indexOf = indexOf(logTagSpec);
        if (indexOf != -1) {
            return logTagSpec.valueType.cast(this.entries[indexOf + indexOf + 1]);
        }
        return null;
    }

    public final void put(LogTagSpec logTagSpec, Object obj) {
        int indexOf;
        // Repeatable keys skip the lookup and always append, so one key can hold several pairs.
        // For a repeated key, get and indexOf see only the first pair.
        if (logTagSpec.repeatable || (indexOf = indexOf(logTagSpec)) == -1) {
            Object[] objArr = this.entries;
            int i = this.size;
            int i2 = i + 1;
            // The array doubles when the next pair would not fit. Starting from 4 slots, two pairs
            // fit, and the third put grows the array to 8.
            if (i2 + i2 > objArr.length) {
                objArr = Arrays.copyOf(objArr, objArr.length + objArr.length);
                this.entries = objArr;
            }
            int i3 = this.size;
            int i4 = i3 + i3;
            objArr[i4] = logTagSpec;
            objArr[i4 + 1] = obj;
            this.size = i3 + 1;
            return;
        }
        this.entries[indexOf + indexOf + 1] = obj;
    }

    public final int indexOf(LogTagSpec logTagSpec) {
        for (int i = 0; i < this.size; i++) {
            if (this.entries[i + i].equals(logTagSpec)) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.lang.Object
    public final String toString() {
        // One pair prints as Metadata{ 'key': value }.
        StringBuilder sb = new StringBuilder("Metadata{");
        for (int i = 0; i < this.size; i++) {
            sb.append(" '");
            sb.append(getKey(i));
            sb.append("': ");
            sb.append(getValue(i));
        }
        sb.append(" }");
        return sb.toString();
    }
}
