/*
 * Acceptor whose class load registers a nested message chain with ChainBuilder. Its rethrow
 * converts the first argument to a throwable and throws it.
 */
package unnamed;

public final class SchemaAcceptor implements Acceptor {
    public static final SchemaAcceptor instance = new SchemaAcceptor();

    static {
        Class<ReflectedMessageType> messageClass = ReflectedMessageType.class;
        Class<ReflectedMessageType> wrapperClass = ReflectedMessageType.class;
        // Three levels of ReflectedMessageType are nested: the outermost has field 3, which holds
        // a message with field 2, which in turn holds a message with field spec 1.
        ChainBuilder.register(ChainBuilder.message(ReflectedMessageType.class, ChainBuilder.field(ChainBuilder.message(wrapperClass, ChainBuilder.field(ChainBuilder.message(messageClass, new FieldNumberSpec(1)), 2)), 3)));
    }

    @Override
    public final void rethrow(Object first, Object second) {
        // The second argument is ignored.
        throw Errors.asThrowable(first);
    }
}
