/*
 * Acceptor whose accept always throws the error that Errors.forValue builds from the first
 * argument, ignoring the second; loading the class registers a chain of three CallbackBinding
 * bindings.
 */
package unnamed;

public final class ThrowingBiConsumer8 implements Acceptor {
    public static final ThrowingBiConsumer8 INSTANCE = new ThrowingBiConsumer8();

    static {
        ReflectionRegistry.register(ReflectionRegistry.bind(CallbackBinding.class, ReflectionRegistry.withIndex(ReflectionRegistry.bind(CallbackBinding.class, ReflectionRegistry.withIndex(ReflectionRegistry.bind(CallbackBinding.class, new ChainStep(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.forValue(obj);
    }
}
