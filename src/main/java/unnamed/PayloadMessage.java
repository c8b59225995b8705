/*
 * Lite message type that exposes its singleton default instance and answers framework requests
 * through dispatch.
 */
package unnamed;

public final class PayloadMessage extends LiteMessage {
    private ChunkMessage chunk;
    private int bitField;
    private Payload payload;
    private String label = "";

    private static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();

    @Override
    public final Object dispatch(int method) {
        // The method number is shifted down by one. 1 returns the byte 1, 3 returns message info,
        // 4 a new instance, 5 a builder over the default instance, and 6 the default instance.
        // Every other value, including 2, throws NullPointerException.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageBuilder(DEFAULT_INSTANCE);
                }
                return new PayloadMessage();
            }
            Object[] fields = {"", "", "", ""};
            PayloadMessage defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfoData(defaultInstance, "", fields);
        }
        return (byte) 1;
    }

    static {
        // The default instance is registered when the class loads, before any dispatch call can
        // need it.
        LiteMessage.registerDefaultInstance(PayloadMessage.class, DEFAULT_INSTANCE);
    }
}
