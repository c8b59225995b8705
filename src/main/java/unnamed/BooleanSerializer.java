package unnamed;

/**
 * Primitive serializer described as "kotlin.Boolean". A null or non-Boolean value fails on the
 * cast in serialize.
 */
public final class BooleanSerializer implements KSerializerType {
    public static final BooleanSerializer instance = new BooleanSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", SerialKinds.BOOLEAN);

    @Override
    public final void serialize(kotlinx.serialization.json.internal.b encoder, Object value) {
        encoder.b((boolean) value);
    }

    @Override
    public final Object deserialize(DecoderType decoderType) {
        return Boolean.valueOf(decoderType.decodeBoolean());
    }

    @Override
    public final SerialDescriptorType getDescriptor() {
        return descriptor;
    }
}
