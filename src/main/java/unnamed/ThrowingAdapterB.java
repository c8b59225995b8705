/*
 * Acceptor singleton whose accept never returns normally: it throws whatever Errors.asThrowable
 * makes of the first argument and ignores the second. Loading the class also runs one ChainBuilder
 * build over CallbackBinding links.
 */
package unnamed;

public final class ThrowingAdapterB implements Acceptor {

    public static final ThrowingAdapterB INSTANCE = new ThrowingAdapterB();

    static {
        ChainBuilder.build(ChainBuilder.link(CallbackBinding.class,
                ChainBuilder.repeat(ChainBuilder.link(CallbackBinding.class,
                        ChainBuilder.repeat(ChainBuilder.link(CallbackBinding.class, new ChainStep(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object acceptable, Object other) {
        throw Errors.asThrowable(acceptable);
    }

}
