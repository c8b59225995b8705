/*
 * Singleton Acceptor whose accept always throws the error built by Errors.unexpected. Its static
 * block registers one nested binding for ReflectedMessageType.
 */
package unnamed;

public final class TypeRegistry implements Acceptor {
    public static final TypeRegistry INSTANCE = new TypeRegistry();

    @Override
    public final void accept(Object argument, Object argument1) {
        throw Errors.unexpected(argument);
    }

    static {
        // Builds from the inside out: a bind over FieldNumberSpec 1, then numbers 2 through 6,
        // each wrapped in a fresh bind of ReflectedMessageType, with the outermost bind
        // registered.
        ReflectionRegistry.register(ReflectionRegistry.bind(ReflectedMessageType.class, ReflectionRegistry.number(ReflectionRegistry.bind(ReflectedMessageType.class, ReflectionRegistry.number(ReflectionRegistry.bind(ReflectedMessageType.class, ReflectionRegistry.number(ReflectionRegistry.bind(ReflectedMessageType.class, ReflectionRegistry.number(ReflectionRegistry.bind(ReflectedMessageType.class, ReflectionRegistry.number(ReflectionRegistry.bind(ReflectedMessageType.class, new FieldNumberSpec(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
