/*
 * Map-entry sizing callback: stores each entry's measured size in the next values slot and adds
 * offset, that size and its varintSize to totalSize.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class SizeAccumulator implements BiConsumer {
    public ValueBuffer values;

    public CacheFactory sizer;

    public int offset;

    public int totalSize;

    @Override
    public final void accept(Object key, Object value) {
        int nextIndex = this.values.nextIndex();
        int size = this.sizer.measure(key, value, this.values);
        this.values.data[nextIndex] = size;
        this.totalSize += this.offset + size + VarintUtil.varintSize(size);
    }
}
