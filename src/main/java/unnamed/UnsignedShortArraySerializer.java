package unnamed;

/**
 * Serializes arrays of shorts stored in a ShortArrayWrapper. Decoding appends each element through
 * an UnsignedShortArrayBuilder, and encoding writes a given number of elements in index order.
 */
public final class UnsignedShortArraySerializer extends ArraySerializer {
    public static final UnsignedShortArraySerializer INSTANCE = new UnsignedShortArraySerializer(UnsignedShortSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object collection) {
        // Counts the whole backing array, so every stored short is included in the size.
        return ((ShortArrayWrapper) collection).storage.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        UnsignedShortArrayBuilder builder = (UnsignedShortArrayBuilder) obj;
        short value = compositeDecoder.decodeInlineElement(descriptor, i).decodeShort();
        // Capacity is checked before the store, so the index that position++ reaches is always
        // inside the buffer.
        ArrayBuilderSupport.ensureDefaultCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] shorts = ((ShortArrayWrapper) obj).storage;
        UnsignedShortArrayBuilder builder = new UnsignedShortArrayBuilder();
        builder.buffer = shorts;
        builder.position = shorts.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        // An empty collection is a wrapper around a zero-length array.
        short[] shorts = new short[0];
        return new ShortArrayWrapper(shorts);
    }

    @Override
    public final void writeContent(kotlinx.serialization.json.internal.b compositeEncoder, Object obj, int i) {
        short[] shorts = ((ShortArrayWrapper) obj).storage;
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.i(descriptor, i2).q(shorts[i2]);
        }
    }

    public UnsignedShortArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
