/*
 * Adapts a repeated field by applying an element adapter to each list item, with the list declared
 * as length-delimited.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

public final class RepeatedMessageAdapter2
extends MessageAdapterBase {
    public final MessageAdapterBase delegate;

    public RepeatedMessageAdapter2(MessageAdapterBase elementAdapter) {
        super(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(List.class), elementAdapter.syntax, EmptyList.INSTANCE, 32);
        this.delegate = elementAdapter;
    }

    @Override
    public final Object decode(ByteSource2 stream) throws IOException {
        // Each decode reads a single element and returns it in a one-item list.
        return CollectionsKt.listOf(this.delegate.decode(stream));
    }

    @Override
    public final Object decode(TaggedWrapper dest) throws IOException {
        return CollectionsKt.listOf(this.delegate.decode(dest));
    }

    @Override
    public final void encode(TaggedWrapper wrapper, Object value) {
        // Elements are written back to back, with no tag or length between them.
        List list = (List) value;
        int n = list.size();
        int n2 = 0;
        while (n2 < n) {
            this.delegate.encode(wrapper, list.get(n2));
            ++n2;
        }
    }

    @Override
    public final void encodeWithTag(TaggedWrapper wrapper, int fieldNumber, Object value) {
        // A null or empty list writes nothing at all, not even the tag.
        if (value == null || ((Collection)value).isEmpty()) {
            return;
        }
        super.encodeWithTag(wrapper, fieldNumber, value);
    }

    @Override
    public final int encodedSize(Object value) {
        List list = (List) value;
        int n = list.size();
        int n2 = 0;
        // The result is the sum of the elements' sizes; for example, elements of 3 and 5 bytes
        // give 8.
        int n3 = 0;
        while (n2 < n) {
            n3 += this.delegate.encodedSize(list.get(n2));
            ++n2;
        }
        return n3;
    }

    @Override
    public final int encodedSizeWithTag(int fieldNumber, Object value) {
        // This matches encodeWithTag: an absent or empty list counts as zero bytes.
        return value == null || ((List)value).isEmpty() ? 0 : super.encodedSizeWithTag(fieldNumber, value);
    }
}
