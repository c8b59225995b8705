/*
 * Lite protocol-buffer message with a long and a string field; its default instance is registered
 * when the class loads. dynamicMethod dispatches on method minus one: 0 returns 1, 2 schema info,
 * 3 a new instance, 4 a builder, 5 the default instance and 6 the parser. Any other value throws
 * NullPointerException.
 */
package unnamed;

public final class SettingsMessage5 extends LiteMessage {
    private static volatile Parser2 PARSER;
    private static final SettingsMessage5 DEFAULT_INSTANCE;
    private int bitField0;
    private long needed;
    private String day_ = "";

    static {
        SettingsMessage5 defaultInstance = new SettingsMessage5();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(SettingsMessage5.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] params = {"", "", ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", params);
        }
        if (i == 3) {
            return new SettingsMessage5();
        }
        if (i == 4) {
            return new ProtoBuilder1(DEFAULT_INSTANCE);
        }
        if (i == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i != 6) {
            throw null;
        }
        Parser2 protoParser = PARSER;
        // Double-checked locking on the volatile PARSER creates the parser once, even under
        // concurrent first calls.
        if (protoParser == null) {
            synchronized (SettingsMessage5.class) {
                protoParser = PARSER;
                if (protoParser == null) {
                    protoParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                    PARSER = protoParser;
                }
            }
        }
        return protoParser;
    }
}
