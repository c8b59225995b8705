/*
 * Acceptor whose accept always throws what Errors.rethrow returns for its first argument. The
 * static initializer builds a ChainBuilder chain for ReflectedMessageType and discards it.
 */
package unnamed;

public final class ExceptionRethrower implements Acceptor {
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    static {
        ChainBuilder.build(ChainBuilder.addMessage(ReflectedMessageType.class, ChainBuilder.addField(ChainBuilder.addMessage(ReflectedMessageType.class, ChainBuilder.addField(ChainBuilder.addMessage(ReflectedMessageType.class, new FieldNumberSpec(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object owner) {
        throw Errors.rethrow(obj);
    }
}
