/*
 * Message type with a name and a timestamp. Its single default instance is built and registered
 * through m() when the class loads. Requests go through q, which maps methodToInvoke minus 1 to a
 * result: 0 yields byte 1, 2 the layout info, 3 a fresh instance, 4 a builder, 5 the default
 * instance and 6 the shared parser. Any other index throws a NullPointerException.
 */
package unnamed;

public final class ProtoMessage8 extends xo9 {
    private static final ProtoMessage8 defaultInstance;
    private static volatile Parser2 parser;
    private int bitField;
    private long timestamp;
    private String name;

    static {
        ProtoMessage8 instance = new ProtoMessage8();
        defaultInstance = instance;
        m(ProtoMessage8.class, instance);
    }

    public ProtoMessage8() {
        // Starting name as an empty string means a fresh instance returns non-null from getName.
        this.name = "";
    }

    public static ProtoMessage8 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object q(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageLayoutInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage8();
            case 4:
                return new ProtoBuilder3(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser2 parser2 = parser;
                // Double-checked locking on the volatile field creates one parser at most, and
                // other threads see it fully constructed.
                if (parser2 == null) {
                    synchronized (ProtoMessage8.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceParser(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
