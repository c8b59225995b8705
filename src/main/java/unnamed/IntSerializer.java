/*
 * Stateless singleton serializer for Int values under the descriptor name "kotlin.Int". serialize
 * unboxes any Number to an int and hands it to the encoder, and deserialize boxes the int the
 * decoder reads.
 */
package unnamed;

public final class IntSerializer implements KSerializerType
{
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveDescriptor INT_DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int", ParserToken.SENARY);

    @Override
    public final void serialize(kotlinx.serialization.json.internal.b encoder, Object value)
    {
        // intValue truncates non-integer Numbers, so 2.9 becomes 2.
        encoder.j(((Number)value).intValue());
    }

    @Override
    public final Object deserialize(DecoderType decoder)
    {
        return decoder.decodeInt();
    }

    @Override
    public final SerialDescriptorType getDescriptor()
    {
        return INT_DESCRIPTOR;
    }
}
