/*
 * Error consumer whose accept always throws what ArrayHashing.failure returns for the value and
 * ignores the error argument. Loading the class creates the single INSTANCE and runs a
 * ReflectionRegistry chain whose result is not kept.
 */
package unnamed;

public final class ThrowingSerializer implements ErrorConsumer {
    public static final ThrowingSerializer INSTANCE;

    @Override
    public final void accept(Object value, Object error) {
        throw ArrayHashing.failure(value);
    }

    static {
        ThrowingSerializer serializer = new ThrowingSerializer();
        INSTANCE = serializer;
        ReflectionRegistry.finish(ReflectionRegistry.annotate(ProcessorType.class, ReflectionRegistry.withTag(ReflectionRegistry.annotate(ProcessorType.class, ReflectionRegistry.withTag(ReflectionRegistry.annotate(ProcessorType.class, new ProcessorFactory(1)), 2)), 3)));
    }
}
