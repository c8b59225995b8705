/*
 * Lite protocol-buffer message with a bit field, two nested sections and a version number.
 * dynamicMethod returns the object the message runtime asks for by operation number. The static
 * block registers the default instance for the class.
 */
package unnamed;

public final class MessageConfigProto extends GeneratedMessageLite3 {
    private static final MessageConfigProto DEFAULT_INSTANCE = new MessageConfigProto();
    private int bitField0_;
    private ProtoMessage10 firstSection_;
    private EventMessage secondSection_;
    private int version_;

    // Dispatches on the requested operation; unsupported operations throw.
    @Override
    public final Object dynamicMethod(int operation) {
        // The operation is shifted down by one, so operation 4 hits case 3 and returns a fresh
        // instance, operation 6 returns the shared default, and operation 2 has no case.
        switch(operation - 1) {
            case 0:
                return (byte)1;
            case 2:
                return new MessageSchemaInfo(MessageConfigProto.DEFAULT_INSTANCE, "", new Object[]{"", "", "", EnumValueVerifier.INSTANCE, ""});
            case 3:
                return new MessageConfigProto();
            case 4:
                return new MessageBuilder(MessageConfigProto.DEFAULT_INSTANCE);
            case 5:
                return MessageConfigProto.DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        // Registration happens at class load, so the default instance is known before any message
        // is parsed.
        GeneratedMessageLite3.registerDefaultInstance(MessageConfigProto.class, MessageConfigProto.DEFAULT_INSTANCE);
    }
}
