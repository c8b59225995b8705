/*
 * Protobuf-lite message with two enum fields, mode and type, each tracked by a presence bit.
 * dynamicMethod answers the runtime's numbered requests with an initialized flag, schema info, a
 * new instance, a new builder, the default instance or a shared parser. The enums are stored
 * zero-based and exposed one-based. Setters subtract one and set the presence bit; getters add one
 * and read unknown stored numbers as 1.
 */
package unnamed;

public final class ProtoMessageLite2 extends ProtoMessageBase {
    /**
     * Bit 0 marks mode as set and bit 1 marks type as set.
     */
    private int bitField0;
    private static final ProtoMessageLite2 DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int mode;
    private int type;
    static {
        // The default instance is built and registered at class load, before any builder or parser
        // can use it.
        ProtoMessageLite2 defaultInstance = new ProtoMessageLite2();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ProtoMessageLite2.class, defaultInstance);
    }
    @Override
    public final Object dynamicMethod(int method) {
        // Cases are the method number minus one. Numbers with no case, including 2, reach default,
        // which throws a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = EnumVerifiers.MODE_VERIFIER;
                objects[3] = "";
                objects[4] = EnumVerifiers.TYPE_VERIFIER;
                // Pairs the default instance with field objects that include the verifiers for the
                // mode and type enums.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageLite2();
            case 4:
                return new ProtoMessageLite2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. The volatile field lets the unlocked read see a fully
                // built parser, and the re-read under the lock stops two threads from each
                // creating one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessageLite2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceParser instanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = instanceParser;
                            PARSER = instanceParser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
    public static ProtoMessageLite2Builder newBuilder() {
        return (ProtoMessageLite2Builder)DEFAULT_INSTANCE.createBuilder();
    }
    public final int getMode() {
        int switchVar = this.mode;
        // Stored 0 to 4 map to 1 to 5; for example, stored 2 returns 3. Any other stored number
        // falls through to 0.
        if (switchVar == 0) {
            switchVar = 1;
        } else if (switchVar == 1) {
            switchVar = 2;
        } else if (switchVar == 2) {
            switchVar = 3;
        } else if (switchVar == 3) {
            switchVar = 4;
        } else if (switchVar == 4) {
            switchVar = 5;
        } else {
            switchVar = 0;
        }
        // The 0 fallback becomes 1, so an unknown stored value reads the same as stored 0.
        if (switchVar == 0) {
            switchVar = 1;
        }
        return switchVar;
    }
    public final int getType() {
        int switchVar = this.type;
        // Stored 0 to 2 map to 1 to 3. Anything else ends as 1 through the same fallback.
        if (switchVar == 0) {
            switchVar = 1;
        } else if (switchVar == 1) {
            switchVar = 2;
        } else if (switchVar == 2) {
            switchVar = 3;
        } else {
            switchVar = 0;
        }
        if (switchVar == 0) {
            switchVar = 1;
        }
        return switchVar;
    }
    public final void setMode(int modeVal) {
        // Stores one less than given. For example, setMode(3) stores 2, which getMode turns back
        // into 3.
        this.mode = modeVal - 1;
        this.bitField0 |= 1;
    }
    public final void setType(int typeVal) {
        // Same offset as setMode; bit 1 records that type was set.
        this.type = typeVal - 1;
        this.bitField0 |= 2;
    }
}
