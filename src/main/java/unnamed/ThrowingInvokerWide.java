/*
 * Acceptor whose accept always throws the failure Errors.failure builds from the first argument,
 * ignoring the second. Class loading also runs a ChainBuilder chain over ReflectedMessageType,
 * nested five deep and numbered 1 through 5.
 */
package unnamed;

public final class ThrowingInvokerWide implements Acceptor {
    public static final ThrowingInvokerWide INSTANCE = new ThrowingInvokerWide();

    static {
        Class<ReflectedMessageType> cls = ReflectedMessageType.class;
        ChainBuilder.finish(ChainBuilder.chain(cls, ChainBuilder.numbered(ChainBuilder.chain(cls, ChainBuilder.numbered(ChainBuilder.chain(cls, ChainBuilder.numbered(ChainBuilder.chain(cls, ChainBuilder.numbered(ChainBuilder.chain(cls, new FieldNumberSpec(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw Errors.failure(first);
    }
}
