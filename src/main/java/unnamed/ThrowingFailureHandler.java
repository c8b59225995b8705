/*
 * Acceptor whose accept always throws the exception that Errors.createException builds from the
 * error tag; the cause is not used. A shared INSTANCE is provided, and the static block registers
 * a ChainBuilder chain when the class loads.
 */
package unnamed;

public final class ThrowingFailureHandler implements Acceptor {
    public static final ThrowingFailureHandler INSTANCE = new ThrowingFailureHandler();

    static {
        // Wraps the seed in five tagged bindings (tags 2 to 5) and registers the result
        ChainBuilder.register(ChainBuilder.bind(ChainElement.class,
                ChainBuilder.withTag(ChainBuilder.bind(ChainElement.class,
                        ChainBuilder.withTag(ChainBuilder.bind(ChainElement.class,
                                ChainBuilder.withTag(ChainBuilder.bind(ChainElement.class,
                                        ChainBuilder.withTag(ChainBuilder.bind(ChainElement.class, new ChainSeed(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object errorTag, Object cause) {
        // accept never returns normally, so a caller handing a failure here does not continue past
        // the call.
        throw Errors.createException(errorTag);
    }
}
