/*
 * A two-argument Acceptor that never returns normally: accept throws what Errors.create builds
 * from the first argument and ignores the second. The shared instance holds no state. Loading the
 * class also registers a seven-step chain of CallbackBinding links with ChainBuilder.
 */
package unnamed;

public final class ThrowingConsumer6 implements Acceptor {
    public static final ThrowingConsumer6 instance = new ThrowingConsumer6();

    @Override
    public final void accept(Object argument, Object argument2) {
        throw Errors.create(argument);
    }

    static {
        // Nesting runs innermost first: ChainStep(1) is linked, then wrapped by then(..., 2), and
        // so on outward to 7.
        ChainBuilder.register(ChainBuilder.link(CallbackBinding.class, ChainBuilder.then(ChainBuilder.link(CallbackBinding.class, ChainBuilder.then(ChainBuilder.link(CallbackBinding.class, ChainBuilder.then(ChainBuilder.link(CallbackBinding.class, ChainBuilder.then(ChainBuilder.link(CallbackBinding.class, ChainBuilder.then(ChainBuilder.link(CallbackBinding.class, ChainBuilder.then(ChainBuilder.link(CallbackBinding.class, new ChainStep(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
