/*
 * Shared acceptor whose accept always throws what Errors.createException builds from the first
 * argument, ignoring the second. Loading the class registers a chain built over CallbackBinding.
 */
package unnamed;

public final class UnsupportedOperationHandler2 implements Acceptor {
    public static final UnsupportedOperationHandler2 instance = new UnsupportedOperationHandler2();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.createException(obj);
    }

    static {
        Class<CallbackBinding> type = CallbackBinding.class;
        ChainBuilder.register(ChainBuilder.create(CallbackBinding.class, ChainBuilder.withIndex(ChainBuilder.create(type, ChainBuilder.withIndex(ChainBuilder.create(type, new ChainStep(1)), 2)), 3)));
    }
}
