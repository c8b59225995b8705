/*
 * Protobuf-lite message whose dynamicMethod answers runtime requests by numeric code. It registers
 * its default instance with GeneratedMessageLite3 when the class loads.
 */
package unnamed;

public final class ProtobufMessage extends GeneratedMessageLite3 {
    private static final ProtobufMessage DEFAULT_INSTANCE;
    private int zzd;
    private EntryMessage zze;
    private DetailMessage zzf;

    @Override
    public final Object dynamicMethod(int i) {
        ProtobufMessage defaultInstance;
        // Codes are shifted down by one. 1 yields byte 1, 3 schema info, 4 a new instance, 5 an
        // InstanceWrapper and 6 the default instance. Code 2 and any other value throw
        // NullPointerException through throw null.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objArr = new Object[]{"", "", ""};
                defaultInstance = ProtobufMessage.DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objArr);
            }
            case 4: {
                return new InstanceWrapper(ProtobufMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtobufMessage();
            }
            case 5: {
                return ProtobufMessage.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        ProtobufMessage instance = new ProtobufMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite3.registerDefaultInstance(ProtobufMessage.class, DEFAULT_INSTANCE);
    }
}
