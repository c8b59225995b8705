/*
 * Holds one shared Acceptor instance. Loading the class registers a chain of CallbackBinding
 * layers, and encode rejects every value it is given.
 */
package unnamed;

public final class ClassMapRegistry implements Acceptor {

    public static final ClassMapRegistry INSTANCE = new ClassMapRegistry();

    static {
        // The chain is built from the inside out. ChainStep(1) is bound to CallbackBinding, then
        // withTag wraps it with tags 2 through 11 in turn, and each layer is bound again, giving
        // eleven bindings in one registered chain.
        ChainBuilder.register(
                ChainBuilder.bind(CallbackBinding.class, ChainBuilder.withTag(
                ChainBuilder.bind(CallbackBinding.class, ChainBuilder.withTag(
                ChainBuilder.bind(CallbackBinding.class, ChainBuilder.withTag(
                ChainBuilder.bind(CallbackBinding.class, ChainBuilder.withTag(
                ChainBuilder.bind(CallbackBinding.class, ChainBuilder.withTag(
                ChainBuilder.bind(CallbackBinding.class, ChainBuilder.withTag(
                ChainBuilder.bind(CallbackBinding.class, ChainBuilder.withTag(
                ChainBuilder.bind(CallbackBinding.class, ChainBuilder.withTag(
                ChainBuilder.bind(CallbackBinding.class, ChainBuilder.withTag(
                ChainBuilder.bind(CallbackBinding.class, ChainBuilder.withTag(
                ChainBuilder.bind(CallbackBinding.class, new ChainStep(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
    }

    @Override
    public final void encode(Object obj, Object objectEncoder) {
        throw Errors.unexpectedValue(obj);
    }
}
