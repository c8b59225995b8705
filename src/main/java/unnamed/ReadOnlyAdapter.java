/*
 * A singleton Acceptor whose accept always throws what Errors.failure returns for its first
 * argument. When the class loads, its static block registers with ReflectionRegistry a nested
 * ReflectedMessageType chain, built around FieldNumberSpec(1) and wrapped at positions 2, 3 and 4.
 */
package unnamed;

public final class ReadOnlyAdapter implements Acceptor {
    public static final ReadOnlyAdapter INSTANCE = new ReadOnlyAdapter();

    static {
        ReflectionRegistry.register(ReflectionRegistry.wrapType(ReflectedMessageType.class, ReflectionRegistry.withPosition(ReflectionRegistry.wrapType(ReflectedMessageType.class, ReflectionRegistry.withPosition(ReflectionRegistry.wrapType(ReflectedMessageType.class, ReflectionRegistry.withPosition(ReflectionRegistry.wrapType(ReflectedMessageType.class, new FieldNumberSpec(1)), 2)), 3)), 4)));
    }

    @Override
    public void accept(Object obj, Object obj2) {
        throw Errors.failure(obj);
    }
}
