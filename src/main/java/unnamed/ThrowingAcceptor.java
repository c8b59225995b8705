/*
 * Singleton Acceptor whose accept never returns normally; loading the class also registers a chain
 * built from ReflectedMessageType with field specs 1 and 2.
 */
package unnamed;

public final class ThrowingAcceptor implements Acceptor {
    public static final ThrowingAcceptor INSTANCE;

    static {
        INSTANCE = new ThrowingAcceptor();
        Class<ReflectedMessageType> type = ReflectedMessageType.class;
        ChainBuilder.register(
                ChainBuilder.withType(
                    ReflectedMessageType.class,
                    ChainBuilder.withNumber(
                        ChainBuilder.withType(type, new FieldNumberSpec(1)),
                        2
                    )
                )
        );
    }

    @Override
    public final void accept(Object block, Object arg) {
        // Throws what Errors.createError builds from block; arg is ignored.
        throw Errors.createError(block);
    }
}
