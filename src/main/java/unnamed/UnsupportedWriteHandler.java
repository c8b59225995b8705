/*
 * Acceptor singleton that refuses every write by throwing an error built from the value; its class
 * initializer registers a reflection binding.
 */
package unnamed;

public final class UnsupportedWriteHandler implements Acceptor {
    public static final UnsupportedWriteHandler INSTANCE = new UnsupportedWriteHandler();

    static {
        ReflectionRegistry.register(ReflectionRegistry.annotate(CallbackBinding.class, ReflectionRegistry.withTag(ReflectionRegistry.annotate(CallbackBinding.class, new ChainStep(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object target) {
        // The target is ignored; the thrown error depends only on the value.
        throw Errors.unsupportedWrite(value);
    }
}
