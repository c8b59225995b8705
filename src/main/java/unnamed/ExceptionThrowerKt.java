/*
 * Singleton ErrorConsumer whose reject ignores the message and throws whatever
 * ArrayHashing.unexpectedValue builds from the tag. Loading the class seals ReflectionRegistry
 * with a ProcessorType entry nested twice through indexed, at indices 2 then 3, around IntToken 1.
 */
package unnamed;

public final class ExceptionThrowerKt implements ErrorConsumer {

    public static final ExceptionThrowerKt INSTANCE = new ExceptionThrowerKt();

    static {
        ReflectionRegistry.seal(
                ReflectionRegistry.entry(ProcessorType.class,
                        ReflectionRegistry.indexed(
                                ReflectionRegistry.entry(ProcessorType.class,
                                        ReflectionRegistry.indexed(
                                                ReflectionRegistry.entry(ProcessorType.class, new IntToken(1)),
                                                2)),
                                3)));
    }

    @Override
    public final void reject(Object tag, Object message) {
        throw ArrayHashing.unexpectedValue(tag);
    }
}
