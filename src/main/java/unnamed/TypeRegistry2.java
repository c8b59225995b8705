/*
 * Singleton Acceptor. Loading the class registers a five-level ChainBuilder chain for
 * CallbackBinding, and accept rejects every call with an error built from its first argument.
 */
package unnamed;

public final class TypeRegistry2 implements Acceptor {
    public static final TypeRegistry2 INSTANCE = new TypeRegistry2();

    static {
        Class<CallbackBinding> first = CallbackBinding.class;
        Class<CallbackBinding> second = CallbackBinding.class;
        Class<CallbackBinding> third = CallbackBinding.class;
        Class<CallbackBinding> fourth = CallbackBinding.class;
        // The chain builds from the inside out: ChainStep(1) is attached first, then withOrder
        // wraps it at orders 2, 3, 4 and finally 5.
        ChainBuilder.register(ChainBuilder.attach(CallbackBinding.class,
                ChainBuilder.withOrder(ChainBuilder.attach(fourth, ChainBuilder.withOrder(ChainBuilder.attach(third,
                        ChainBuilder.withOrder(ChainBuilder.attach(second, ChainBuilder.withOrder(
                                ChainBuilder.attach(first, new ChainStep(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.unexpectedValue(obj);
    }
}
