/*
 * Singleton Acceptor whose accept always throws Errors.unexpected for its first argument. Loading
 * the class registers a three-level ReflectedMessageType chain: FieldStep(1) innermost, wrapped at
 * index 2 and then at index 3.
 */
package unnamed;

public final class ThrowingHandler4 implements Acceptor {

    public static final ThrowingHandler4 INSTANCE;

    static {
        ThrowingHandler4 throwingHandler4 = new ThrowingHandler4();
        INSTANCE = throwingHandler4;
        ChainBuilder.register(ChainBuilder.chain(ReflectedMessageType.class, ChainBuilder.withIndex(ChainBuilder.chain(ReflectedMessageType.class, ChainBuilder.withIndex(ChainBuilder.chain(ReflectedMessageType.class, new FieldStep(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object p, Object p1) {
        throw Errors.unexpected(p);
    }
}
