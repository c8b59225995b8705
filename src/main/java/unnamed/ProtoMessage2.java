/*
 * Protobuf-lite message holding two int fields. dynamicMethod answers the runtime's requests for
 * its init flag, layout, new instances, a ResultWrapper and the default instance.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageLite3 {

    private static final ProtoMessage2 defaultInstance = new ProtoMessage2();

    private int primaryValue;

    private int secondaryValue;

    private int bitField0;

    static {
        GeneratedMessageLite3.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatches on method minus 1 and answers for methods 1, 3, 4, 5 and 6. Method 2, method
        // 7 and any other value reach the default branch, so no parser is supplied here.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] writer = {"", "", ValueVerifier.INSTANCE, ""};
                return new MessageLayout2(defaultInstance, "", writer);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ResultWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
