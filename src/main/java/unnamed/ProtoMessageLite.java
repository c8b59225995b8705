/*
 * Protobuf-lite style message. dynamicMethod answers framework requests by a numeric code, and the
 * static block registers the single default instance with GeneratedMessageLite3 when the class
 * loads.
 */
package unnamed;

public final class ProtoMessageLite extends GeneratedMessageLite3 {
    private int capacity;
    private int count;

    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * registers it.
     */
    private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();

    @Override
    public final Object dynamicMethod(int method)
    {
        // Codes are shifted down by one. Code 1 returns byte 1, 3 returns a MessageInfo, 4 a new
        // instance, 5 a builder on the default, and 6 the default itself. Code 2 and any other
        // code throw NullPointerException through throw null.
        switch (method-1)
        {
            case 0:
                byte initialized = 1;
                return initialized;
            case 2:
                Object[] objects = {"",  "", ValueVerifiers.DEFAULT};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
    static {
        GeneratedMessageLite3.registerDefault(ProtoMessageLite.class, DEFAULT_INSTANCE);
    }
}
