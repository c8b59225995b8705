/*
 * A shared Acceptor instance that registers a field chain when its class loads and throws for any
 * value passed to encode.
 */
package unnamed;

public final class MessageClassRegistry implements Acceptor {

    public static final MessageClassRegistry INSTANCE = new MessageClassRegistry();

    static {
        // FieldNumberSpec(1) is bound to ReflectedMessageType, then withFieldTag wraps it with 2
        // through 5, giving five bindings.
        ChainBuilder.register(
                ChainBuilder.bindField(ReflectedMessageType.class, ChainBuilder.withFieldTag(
                ChainBuilder.bindField(ReflectedMessageType.class, ChainBuilder.withFieldTag(
                ChainBuilder.bindField(ReflectedMessageType.class, ChainBuilder.withFieldTag(
                ChainBuilder.bindField(ReflectedMessageType.class, ChainBuilder.withFieldTag(
                ChainBuilder.bindField(ReflectedMessageType.class, new FieldNumberSpec(1)),
                2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object objectEncoder) {
        throw Errors.unexpectedValue(obj);
    }
}
