/*
 * Singleton Acceptor whose fail converts the given value with Errors.toThrowable and throws it, so
 * the failure reaches the caller as an exception.
 */
package unnamed;

public final class ThrowingConsumer implements Acceptor {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        ChainBuilder.finish(ChainBuilder.bind(CallbackBinding.class, ChainBuilder.withOrder(ChainBuilder.bind(CallbackBinding.class, ChainBuilder.withOrder(ChainBuilder.bind(CallbackBinding.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void fail(Object value, Object context) {
        throw Errors.toThrowable(value);
    }
}
