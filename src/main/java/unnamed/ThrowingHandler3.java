/*
 * Acceptor singleton whose handle method always throws what Errors.unexpected returns for the key
 * and ignores the entry. Loading the class runs a ChainBuilder sequence that links
 * ReflectedMessageType with FieldNumberSpec 1 and with indices 2 and 3, then builds the chain.
 */
package unnamed;

public final class ThrowingHandler3 implements Acceptor {
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    static {
        ChainBuilder initialBuilder = ChainBuilder.link(ReflectedMessageType.class, new FieldNumberSpec(1));
        ChainBuilder afterFirst = ChainBuilder.withIndex(initialBuilder, 2);
        ChainBuilder merged = ChainBuilder.link(ReflectedMessageType.class, afterFirst);
        ChainBuilder afterSecond = ChainBuilder.withIndex(merged, 3);
        ChainBuilder finalChain = ChainBuilder.link(ReflectedMessageType.class, afterSecond);
        ChainBuilder.build(finalChain);
    }

    @Override
    public final void handle(Object key, Object entry) {
        throw Errors.unexpected(key);
    }
}
