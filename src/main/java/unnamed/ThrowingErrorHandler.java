/*
 * Shared Acceptor whose accept never returns normally: it throws whatever Errors.fail builds from
 * the value. Loading the class also builds a ChainBuilder chain for CallbackBinding.
 */
package unnamed;

public final class ThrowingErrorHandler implements Acceptor {
    public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

    static {
        Class<CallbackBinding> cls = CallbackBinding.class;
        ChainBuilder.build(ChainBuilder.append(CallbackBinding.class,
                ChainBuilder.with(ChainBuilder.append(cls, new ChainStep(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object target) {
        throw Errors.fail(value);
    }
}
