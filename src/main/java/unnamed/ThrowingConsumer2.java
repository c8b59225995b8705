/*
 * Shared singleton Acceptor whose accept throws the error that Errors.unsupported builds from its
 * first argument. Its static initializer registers, through ReflectionRegistry, a binding nested
 * three times with field numbers 1, 2 and 3.
 */
package unnamed;

public final class ThrowingConsumer2 implements Acceptor {

    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        ReflectionRegistry.register(ReflectionRegistry.bind(ReflectedMessageType.class, ReflectionRegistry.withNumber(ReflectionRegistry.bind(ReflectedMessageType.class, ReflectionRegistry.withNumber(ReflectionRegistry.bind(ReflectedMessageType.class, new FieldNumberSpec(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }
}
