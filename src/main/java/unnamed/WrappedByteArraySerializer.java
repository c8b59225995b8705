/*
 * kotlinx-serialization codec for WrappedByteArray. Decoding appends one byte at a time into a
 * growable WrappedByteArrayBuilder, and encoding writes the first size bytes as byte elements.
 * INSTANCE uses ByteElementSerializer for the elements.
 */
package unnamed;

public final class WrappedByteArraySerializer extends PrimitiveArrayCodec {
    public static final WrappedByteArraySerializer INSTANCE = new WrappedByteArraySerializer(ByteElementSerializer.INSTANCE);

    public WrappedByteArraySerializer(KSerializerType kSerializerType) {
        super(kSerializerType);
    }

    @Override
    public final int sizeOf(Object obj) {
        return ((WrappedByteArray) obj).bytes.length;
    }

    @Override
    public final void readElement(CompositeReader reader, int index, Object obj) {
        WrappedByteArrayBuilder builder = (WrappedByteArrayBuilder) obj;
        builder.getClass();
        byte value = reader.elementReader(descriptor, index).readByte();
        // ensureRoom must run before the write so that position stays inside bytes. Position then
        // advances by one.
        ArrayBuilderSupport.ensureRoom(builder);
        byte[] bytes = builder.bytes;
        int position = builder.position;
        builder.position = position + 1;
        bytes[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bytes = ((WrappedByteArray) obj).bytes;
        WrappedByteArrayBuilder builder = new WrappedByteArrayBuilder();
        builder.bytes = bytes;
        // The builder starts on the wrapper's array with position at its end, so decoded bytes are
        // appended after the existing ones. ensureCapacity(10) runs after position is set.
        builder.position = bytes.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new WrappedByteArray(new byte[0]);
    }

    @Override
    public final void writeContent(kotlinx.serialization.json.internal.b encoder, Object obj, int size) {
        byte[] bytes = ((WrappedByteArray) obj).bytes;
        encoder.getClass();
        // Writes indexes 0 through size - 1, so size must not exceed bytes.length.
        for (int index = 0; index < size; index++) {
            encoder.i(descriptor, index).c(bytes[index]);
        }
    }
}
