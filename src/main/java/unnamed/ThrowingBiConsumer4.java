/*
 * Singleton Acceptor whose accept always throws what ErrorFactory.unexpected builds from the first
 * argument. When the class loads, it registers a nested ValueType type token once.
 */
package unnamed;

public final class ThrowingBiConsumer4 implements Acceptor {
    public static final ThrowingBiConsumer4 INSTANCE = new ThrowingBiConsumer4();

    static {
        Class<ValueType> valueType = ValueType.class;
        Class<ValueType> valueType2 = ValueType.class;
        // The token is built from the inside out: ValueType around TypeNode(1), then arity 2, then
        // ValueType again, then arity 3, then an outer ValueType.
        TypeTokens.register(TypeTokens.wrap(ValueType.class, TypeTokens.withArity(TypeTokens.wrap(valueType2, TypeTokens.withArity(TypeTokens.wrap(valueType, new TypeNode(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.unexpected(obj);
    }
}
