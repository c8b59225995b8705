/*
 * Singleton acceptor whose class load registers one ReflectedMessageType binding. The binding is
 * built from field numbers 1 through 6, and each number wraps the binding made for the numbers
 * before it. accept never returns normally: it throws whatever Errors.unsupported builds from its
 * first argument.
 */
package unnamed;

public final class SixFieldMessageAdapter implements Acceptor {
    public static final SixFieldMessageAdapter instance = new SixFieldMessageAdapter();

    static {
        ReflectionRegistry.register(ReflectionRegistry.bind(ReflectedMessageType.class,
                ReflectionRegistry.wrap(ReflectionRegistry.bind(ReflectedMessageType.class,
                ReflectionRegistry.wrap(ReflectionRegistry.bind(ReflectedMessageType.class,
                ReflectionRegistry.wrap(ReflectionRegistry.bind(ReflectedMessageType.class,
                ReflectionRegistry.wrap(ReflectionRegistry.bind(ReflectedMessageType.class,
                ReflectionRegistry.wrap(ReflectionRegistry.bind(ReflectedMessageType.class, new FieldNumberSpec(1)),
                2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The second argument is ignored, and the exception comes from the first argument alone.
        throw Errors.unsupported(obj);
    }
}
