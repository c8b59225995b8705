/*
 * Acceptor whose accept always throws the error that Errors.create builds from the first argument;
 * the second argument is ignored.
 */
package unnamed;

public final class ThrowingErrorHandler3 implements Acceptor {
    public static final ThrowingErrorHandler3 INSTANCE = new ThrowingErrorHandler3();

    static {
        // When the class loads, a ChainBuilder chain is built for ReflectedMessageType with field
        // numbers 1, 2, 4, 5 and 6.
        ChainBuilder.build(ChainBuilder.forType(ReflectedMessageType.class, ChainBuilder.withNumber(ChainBuilder.forType(ReflectedMessageType.class, ChainBuilder.withNumber(ChainBuilder.forType(ReflectedMessageType.class, ChainBuilder.withNumber(ChainBuilder.forType(ReflectedMessageType.class, ChainBuilder.withNumber(ChainBuilder.forType(ReflectedMessageType.class, new FieldNumberSpec(1)), 2)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.create(obj);
    }
}
