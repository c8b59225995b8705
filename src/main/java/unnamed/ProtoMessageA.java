package unnamed;

public final class ProtoMessageA extends GeneratedMessageLite3 {
    private static final ProtoMessageA DEFAULT_INSTANCE;

    static {
        ProtoMessageA protoMessageA = new ProtoMessageA();
        DEFAULT_INSTANCE = protoMessageA;
        GeneratedMessageLite3.register(ProtoMessageA.class, protoMessageA);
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
            return new ProtoMessageA();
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
