/*
 * Message type with two nested message fields and a bit field; a single default instance is built
 * and registered with ProtoMessageBase when the class loads.
 */
package unnamed;

public final class CompositeMessage extends ProtoMessageBase {
    private static final CompositeMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ContentMessage firstField;
    private ContextMessage secondField;

    static {
        CompositeMessage compositeMessage = new CompositeMessage();
        DEFAULT_INSTANCE = compositeMessage;
        ProtoMessageBase.registerDefault(CompositeMessage.class, compositeMessage);
    }

    @Override
    public final Object dispatch(int i) {
        // Requests count from 1: 1 gives byte 1, 3 schema info, 4 a new message, 5 a builder and 6
        // the shared default. For example, dispatch(5) makes i2 = 4 and returns a MessageBuilder.
        // Other numbers throw NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (i2 != 3) {
            if (i2 != 4) {
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                throw null;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        return new CompositeMessage();
    }
}
