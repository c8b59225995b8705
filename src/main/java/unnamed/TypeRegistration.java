/*
 * Singleton Acceptor whose class initializer builds a descriptor chain for CallbackBinding once
 * and discards the result; accept always throws the exception that Errors.unsupported returns for
 * its first argument.
 */
package unnamed;

public final class TypeRegistration implements Acceptor {

    public static final TypeRegistration INSTANCE = new TypeRegistration();

    static {
        // Builds the descriptor chain for CallbackBinding with tags 1 to 3.
        ChainBuilder.build(ChainBuilder.withClass(CallbackBinding.class, ChainBuilder.withTag(ChainBuilder.withClass(CallbackBinding.class, ChainBuilder.withTag(ChainBuilder.withClass(CallbackBinding.class, new ChainStep(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object object, Object object2) {
        throw Errors.unsupported(object);
    }
}
