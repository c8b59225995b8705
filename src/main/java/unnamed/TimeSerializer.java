/*
 * Serializes and deserializes SessionTime as a structure with three long elements: ms, then us and
 * seconds, the last two marked optional in the descriptor. deserialize reads elements in any order
 * until the decoder signals the end. serialize always writes ms and writes the other two only when
 * the checks below pass.
 */
package unnamed;

public final class TimeSerializer implements StructSerializer {
    public static final TimeSerializer INSTANCE = new TimeSerializer();
    /**
     * Built once in the static block; element indices 0, 1 and 2 match the indices used when
     * decoding and encoding.
     */
    private static final SerialDescriptorType descriptor;

    static {
        GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("com.google.firebase.sessions.Time", INSTANCE, 3);
        serialDescriptor.addElement("ms", false);
        serialDescriptor.addElement("us", true);
        serialDescriptor.addElement("seconds", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final Object deserialize(DecoderType decoderType) {
        SerialDescriptorType serialDescriptorType = descriptor;
        CompositeDecoderType composite = decoderType.beginStructure(serialDescriptorType);
        boolean reading = true;
        long ms = 0;
        long us = 0;
        long seconds = 0;
        // Bits 1, 2 and 4 record which of ms, us and seconds arrived, so input with only ms gives
        // 1; SessionTime receives this mask with the values, and unseen values are left at 0.
        int seenMask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptorType);
            // -1 is the decoder's end-of-structure index; any other index above 2 is rejected as
            // an unknown field.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                ms = composite.decodeLongElement(serialDescriptorType, 0);
                seenMask |= 1;
            } else if (index == 1) {
                us = composite.decodeLongElement(serialDescriptorType, 1);
                seenMask |= 2;
            } else if (index == 2) {
                seconds = composite.decodeLongElement(serialDescriptorType, 2);
                seenMask |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptorType);
        return new SessionTime(seenMask, ms, us, seconds);
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.b encoder, Object obj) {
        SessionTime time = (SessionTime) obj;
        time.getClass();
        SerialDescriptorType serialDescriptorType = descriptor;
        kotlinx.serialization.json.internal.b structure = encoder.a(serialDescriptorType);
        long ms = time.ms;
        structure.l(serialDescriptorType, 0, ms);
        long us = time.us;
        // Defaults are only written when they differ from the derived value
        if (structure.t(serialDescriptorType) || us != ms * 1000) {
            structure.l(serialDescriptorType, 1, us);
        }
        long seconds = time.seconds;
        // Uses integer division: ms 1500 gives 1, so a seconds value of 1 is skipped, just as us
        // 1500000 matched ms * 1000 above, unless the structure's t check returns true.
        if (structure.t(serialDescriptorType) || seconds != ms / 1000) {
            structure.l(serialDescriptorType, 2, seconds);
        }
        structure.s(serialDescriptorType);
    }

    @Override
    public final KSerializerType[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // One long serializer per element, in descriptor index order.
        return new KSerializerType[]{longSerializer, longSerializer, longSerializer};
    }

    @Override
    public final SerialDescriptorType getDescriptor() {
        return descriptor;
    }
}
