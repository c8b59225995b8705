/*
 * Acceptor that fails on every call: accept ignores its second argument and throws the error
 * Errors.failure builds from the first. Initializing the class registers, once, a type chain
 * nested five deep with field numbers 1 through 5, innermost first.
 */
package unnamed;

public final class FailOnCallbackHandler implements Acceptor {
    public static final FailOnCallbackHandler INSTANCE = new FailOnCallbackHandler();

    static {
        ChainBuilder.register(ChainBuilder.ofType(ReflectedMessageType.class, ChainBuilder.withFieldNumber(ChainBuilder.ofType(ReflectedMessageType.class, ChainBuilder.withFieldNumber(ChainBuilder.ofType(ReflectedMessageType.class, ChainBuilder.withFieldNumber(ChainBuilder.ofType(ReflectedMessageType.class, ChainBuilder.withFieldNumber(ChainBuilder.ofType(ReflectedMessageType.class, new FieldNumberSpec(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.failure(obj);
    }
}
