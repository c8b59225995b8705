package unnamed;

public final class ThrowingHandler implements Acceptor {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        // Built once when the class loads; the result is not kept.
        ChainBuilder.finish(ChainBuilder.wrap(ChainLink.class, ChainBuilder.withIndex(ChainBuilder.wrap(ChainLink.class,
                ChainBuilder.withIndex(ChainBuilder.wrap(ChainLink.class, ChainBuilder.withIndex(
                        ChainBuilder.wrap(ChainLink.class, new ChainSeed(1)), 2)), 3)), 4)));
    }

    /**
     * Every call throws; copy is never read.
     */
    @Override
    public final void handle(Object obj, Object copy) {
        throw Errors.unexpected(obj);
    }
}
