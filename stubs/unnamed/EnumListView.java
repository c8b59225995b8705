// Stand-in for the list view of the Google Mobile Ads next-gen SDK's shaded protobuf-lite (Internal.ListAdapter), which
// is not served: a read-only view of a message's stored enum numbers through the message's converter
// (NumberListWriter.snapshot). Only what the code uses; the ads stand-in loads and serves no ad.
package unnamed;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EnumListView extends AbstractList<Object> {
    private final List<?> numbers;
    private final Object converter;

    /** The stored numbers, the converter to enum values, and the SDK's own kind byte (unused here). */
    public EnumListView(List<?> numbers, Object converter, byte kind) {
        this.numbers = numbers;
        this.converter = converter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object get(int index) {
        return ((Function1<Object, Object>) converter).invoke(numbers.get(index));
    }

    @Override
    public int size() {
        return numbers.size();
    }
}
