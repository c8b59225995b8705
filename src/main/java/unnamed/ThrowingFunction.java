/*
 * Singleton Acceptor whose accept always throws the error that Errors.unexpectedValue builds from
 * the first argument, ignoring the second. A static initializer runs a ReflectionRegistry
 * registration chain over ReflectedMessageType once, at class initialization.
 */
package unnamed;

public final class ThrowingFunction implements Acceptor {
    public static final ThrowingFunction INSTANCE = new ThrowingFunction();

    @Override
    public final void accept(Object first, Object second) {
        throw Errors.unexpectedValue(first);
    }

    static {
        // Read from the innermost call outward: FieldNumberSpec(1) is bound first, then withIndex
        // 2 through 9 alternate with bind, nine binds in all before build. Its result is
        // discarded, and it runs after INSTANCE is assigned because static initializers execute in
        // textual order.
        ReflectionRegistry.build(ReflectionRegistry.bind(ReflectedMessageType.class,
                ReflectionRegistry.withIndex(ReflectionRegistry.bind(ReflectedMessageType.class,
                ReflectionRegistry.withIndex(ReflectionRegistry.bind(ReflectedMessageType.class,
                ReflectionRegistry.withIndex(ReflectionRegistry.bind(ReflectedMessageType.class,
                ReflectionRegistry.withIndex(ReflectionRegistry.bind(ReflectedMessageType.class,
                ReflectionRegistry.withIndex(ReflectionRegistry.bind(ReflectedMessageType.class,
                ReflectionRegistry.withIndex(ReflectionRegistry.bind(ReflectedMessageType.class,
                ReflectionRegistry.withIndex(ReflectionRegistry.bind(ReflectedMessageType.class,
                ReflectionRegistry.withIndex(ReflectionRegistry.bind(ReflectedMessageType.class, new FieldNumberSpec(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
    }
}
