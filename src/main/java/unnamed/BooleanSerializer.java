/*
 * A kotlinx.serialization serializer for Boolean values, shared as one instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer instance = new BooleanSerializer();
    /**
     * The descriptor marks the value as the BOOLEAN primitive kind under the serial name
     * kotlin.Boolean, which lets formats encode it natively.
     */
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN.INSTANCE);

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value is unboxed by the cast, so a null or a non-Boolean argument throws here.
        encoder.encodeBoolean((boolean) value);
    }

    @Override
    public final Object deserialize(Decoder decoderType) {
        return Boolean.valueOf(decoderType.decodeBoolean());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
