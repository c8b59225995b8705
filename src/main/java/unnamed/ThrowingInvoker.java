/*
 * Acceptor whose accept always throws the failure Errors.failure builds from the first argument,
 * ignoring the second. Loading the class also runs a ChainBuilder chain over ReflectedMessageType
 * numbered 1 through 4.
 */
package unnamed;

public final class ThrowingInvoker implements Acceptor {
    public static final ThrowingInvoker INSTANCE = new ThrowingInvoker();

    static {
        Class<ReflectedMessageType> cls = ReflectedMessageType.class;
        ChainBuilder.finish(ChainBuilder.chain(cls, ChainBuilder.numbered(ChainBuilder.chain(cls, ChainBuilder.numbered(ChainBuilder.chain(cls, ChainBuilder.numbered(ChainBuilder.chain(cls, new FieldNumberSpec(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw Errors.failure(first);
    }
}
