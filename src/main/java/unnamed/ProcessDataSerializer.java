/*
 * Serializer for ProcessData with two fields, an int pid at element index 0 and a string uuid at
 * index 1, sharing one static descriptor built at class initialization. Decoding reads elements in
 * whatever order the decoder yields them and records the ones seen in a bit mask passed to
 * ProcessData; encoding writes pid, then uuid.
 */
package unnamed;

public final class ProcessDataSerializer implements GeneratedSerializerType {
    public static final ProcessDataSerializer INSTANCE = new ProcessDataSerializer();
    private static final SerialDescriptorType descriptor;

    static {
        GeneratedDescriptor serialDescriptor = new GeneratedDescriptor("com.google.firebase.sessions.ProcessData", INSTANCE, 2);
        serialDescriptor.addElement("pid", false);
        serialDescriptor.addElement("uuid", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptorType getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializerType[] childSerializers() {
        // Order must match the descriptor indexes: the int serializer for 0, the string serializer
        // for 1.
        return new KSerializerType[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(DecoderType decoder) {
        SerialDescriptorType serialDescriptor = descriptor;
        CompositeDecoderType compositeDecoder = decoder.beginStructure(serialDescriptor);
        String uuid = null;
        boolean running = true;
        int seen = 0;
        int pid = 0;
        while (running) {
            // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    uuid = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    // Value 1 marks pid and value 2 marks uuid; input holding only a uuid yields
                    // mask 2 and leaves pid at 0.
                    seen |= 2;
                } else {
                    pid = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                running = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ProcessData(seen, uuid, pid);
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.b encoder, Object value) {
        ProcessData processData = (ProcessData) value;
        // Throws NullPointerException on a null value before anything is written.
        processData.getClass();
        SerialDescriptorType serialDescriptor = descriptor;
        kotlinx.serialization.json.internal.b b = encoder.a(serialDescriptor);
        b.f(serialDescriptor, 0);
        b.j(processData.pid);
        b.f(serialDescriptor, 1);
        b.r(processData.uuid);
        b.s(serialDescriptor);
    }

    @Override
    public final void configure() {
    }
}
