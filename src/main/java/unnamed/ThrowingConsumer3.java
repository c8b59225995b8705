/*
 * Singleton Acceptor whose accept always throws, using Errors.wrapException on its first argument.
 * Loading the class also runs ChainBuilder.build over a chain that nests ReflectedMessageType four
 * deep. FieldNumberSpec(1) is innermost, and 2, 3 and 4 are on the outer levels.
 */
package unnamed;

public final class ThrowingConsumer3 implements Acceptor {
    public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();

    static {
        ChainBuilder.build(
                ChainBuilder.with(ReflectedMessageType.class, ChainBuilder.then(
                        ChainBuilder.with(ReflectedMessageType.class, ChainBuilder.then(
                                ChainBuilder.with(ReflectedMessageType.class, ChainBuilder.then(
                                        ChainBuilder.with(ReflectedMessageType.class,
                                                new FieldNumberSpec(1)),
                                        2)),
                                3)),
                        4)));

    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.wrapException(obj);
    }
}
