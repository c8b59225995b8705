/*
 * A single shared Acceptor whose accept always throws the error that Errors.create builds from its
 * first argument; the second argument is ignored.
 */
package unnamed;

public final class ThrowingBiConsumer7 implements Acceptor {

    public static final ThrowingBiConsumer7 instance = new ThrowingBiConsumer7();

    static {
        // Runs once when the class loads and registers a chain that wraps a ChainStep of 1 in
        // three CallbackBinding bindings, with indexes 2 and 3 on the outer levels.
        ChainBuilder.register(ChainBuilder.bind(CallbackBinding.class, ChainBuilder.indexed(ChainBuilder.bind(CallbackBinding.class, ChainBuilder.indexed(ChainBuilder.bind(CallbackBinding.class, new ChainStep(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.create(obj);
    }
}
