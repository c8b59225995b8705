/*
 * Acceptor singleton whose accept never returns normally: it throws whatever Errors.asThrowable
 * makes of the first argument and ignores the second. Loading the class also runs one ChainBuilder
 * build.
 */
package unnamed;

public final class ThrowingAdapter implements Acceptor {

    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    static {
        ChainBuilder.build(ChainBuilder.chain(ReflectedMessageType.class,
                ChainBuilder.times(ChainBuilder.chain(ReflectedMessageType.class,
                        ChainBuilder.times(ChainBuilder.chain(ReflectedMessageType.class, new MessageStep(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object acceptable, Object other) {
        throw Errors.asThrowable(acceptable);
    }

}
