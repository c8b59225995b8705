/*
 * Acceptor that always throws the error Errors.create builds from its first argument; class
 * loading creates INSTANCE and registers a ChainBuilder binding for ReflectedMessageType.
 */
package unnamed;

public final class ThrowingAction implements Acceptor {
    public static final ThrowingAction INSTANCE;

    @Override
    public final void accept(final Object o, final Object o2) {
        throw Errors.create(o);
    }

    static {
        Class<ReflectedMessageType> type;
        INSTANCE = new ThrowingAction();
        type = ReflectedMessageType.class;
        ChainBuilder.register(ChainBuilder.bind(type, ChainBuilder.withIndex(ChainBuilder.bind(type, new FieldNumberSpec(1)), 2)));
    }
}
