/*
 * Protocol-buffer-style message holding a header, an event payload and a version, with a bit field
 * of present fields. Its default instance is registered in the static initializer. dynamicMethod
 * supplies that instance, new ones, a ResultWrapper or the message info, chosen by a selector.
 */
package unnamed;

public final class ProtoMessageLite3 extends GeneratedMessageLite3
{
	private static final ProtoMessageLite3 DEFAULT_INSTANCE;
    private int bitField0;
    private MessageHeader header;
    private EventMessage payload;
    private int version;
	
    public ProtoMessageLite3() {}
	
	static {
        final ProtoMessageLite3 defaultInstance;
        GeneratedMessageLite3.registerDefaultInstance(ProtoMessageLite3.class, defaultInstance = new ProtoMessageLite3());
        DEFAULT_INSTANCE = defaultInstance;
    }
	
	@Override
	public final Object dynamicMethod(int n) {
        // n=1 returns byte 1, n=3 the message info, n=4 a new message, n=5 the wrapper and n=6 the
        // default instance. Any other n, including 7, throws NullPointerException.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return ProtoMessageLite3.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ResultWrapper(ProtoMessageLite3.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessageLite3();
            }
            case 2: {
                return new RawMessageInfo3(ProtoMessageLite3.DEFAULT_INSTANCE, "", new Object[] { "", "", "", EnumValueCheck.INSTANCE, "" });
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
