/*
 * Protobuf-lite style message with text, a flag and a list of TextItem entries. q answers the
 * runtime's requests by mode number, and the static block registers a shared default instance with
 * xo9.m.
 */
package unnamed;

public final class TextMessage extends xo9 {
    private static final TextMessage DEFAULT_INSTANCE;
    private static volatile Parser2 PARSER;
    private int bitField0;
    private String text;
    private boolean flagged;
    private ProtoList items;

    public TextMessage() {
        this.text = "";
        this.items = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object q(int mode) {
        // Switches on mode - 1: mode 1 gives 1, 3 the schema built from DEFAULT_INSTANCE, 4 a new
        // message, 5 a builder, 6 the default instance and 7 the parser. Any other mode, 2
        // included, throws NullPointerException.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", TextItem.class, ""};
                return new kq9(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TextMessage();
            case 4:
                return new ProtoBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field makes all callers share one parser,
                // created on first request.
                Parser2 mode2 = PARSER;
                if (mode2 == null) {
                    synchronized (TextMessage.class) {
                        mode2 = PARSER;
                        if (mode2 == null) {
                            mode2 = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = mode2;
                        }
                    }
                }
                return mode2;
            default:
                throw null;
        }
    }

    public final String getText() {
        return this.text;
    }

    static {
        TextMessage message = new TextMessage();
        DEFAULT_INSTANCE = message;
        xo9.m(TextMessage.class, message);
    }
}
