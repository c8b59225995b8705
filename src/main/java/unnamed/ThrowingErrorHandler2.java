/*
 * Singleton Acceptor whose accept always throws the error Errors.failureFor builds from its first
 * argument. Loading the class also registers a chain built on CallbackBinding, with steps tagged 2
 * and 3.
 */
package unnamed;

public final class ThrowingErrorHandler2 implements Acceptor {
    public static final ThrowingErrorHandler2 INSTANCE = new ThrowingErrorHandler2();

    static {
        Class<CallbackBinding> bkClass = CallbackBinding.class;
        ChainBuilder.register(ChainBuilder.append(bkClass, ChainBuilder.tag(ChainBuilder.append(bkClass, ChainBuilder.tag(ChainBuilder.append(bkClass, new ChainStep(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object conn) {
        throw Errors.failureFor(obj);
    }

}
