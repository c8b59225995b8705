/*
 * A lite protobuf message with a presence bit field and two payload fields. It registers one
 * shared default instance when the class loads. The runtime reaches it through dispatchMethod,
 * which returns, by method code, an initialized flag, schema info, a new instance, a builder or
 * the default instance.
 */
package unnamed;

public final class ProtoMessage12 extends GeneratedMessageLite3 {
    private static final ProtoMessage12 DEFAULT_INSTANCE;
    private int bitField;
    private PrimaryPayload firstField;
    private SecondaryPayload secondField;

    static {
        ProtoMessage12 protoMessage12 = new ProtoMessage12();
        DEFAULT_INSTANCE = protoMessage12;
        GeneratedMessageLite3.registerDefaultInstance(ProtoMessage12.class, protoMessage12);
    }

    @Override
    public final Object dispatchMethod(
            int i) {
        // Codes are shifted down by one, so code 1 reaches case 0. Codes without a case, including
        // 2, end in throw null, which is a NullPointerException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"", "", ""};
                ProtoMessage12 defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoMessage12();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
