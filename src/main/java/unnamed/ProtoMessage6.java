/*
 * A message type with a long, an int and a string field; its shared default instance is registered
 * when the class loads.
 */
package unnamed;

public final class ProtoMessage6 extends GeneratedMessageLite3 {
    private static final ProtoMessage6 DEFAULT_INSTANCE = new ProtoMessage6();
    private long longValue;
    private int intValue;
    private String stringValue = "";

    static {
        GeneratedMessageLite3.registerDefaultInstance(ProtoMessage6.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object runOperation(int operation) {
        // The operation is shifted down by one: 1 yields byte 1, 3 schema info, 4 a new message, 5
        // a builder and 6 the default instance, while 2 and all others throw NullPointerException.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", ""};
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoMessage6();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
