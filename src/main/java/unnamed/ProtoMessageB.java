package unnamed;

public final class ProtoMessageB extends GeneratedMessageLite3 {
    private static final ProtoMessageB DEFAULT_INSTANCE;

    static {
        ProtoMessageB protoMessageB = new ProtoMessageB();
        DEFAULT_INSTANCE = protoMessageB;
        GeneratedMessageLite3.register(ProtoMessageB.class, protoMessageB);
    }

    @Override
    public final Object dispatch(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new ProtoSchemaInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        if (i2 == 3) {
            return new ProtoMessageB();
        }
        if (i2 == 4) {
            return new ResultWrapper(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }
}
