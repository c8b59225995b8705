/*
 * Singleton Acceptor whose accept always throws Errors.unexpected for its first argument; loading
 * the class also registers a CallbackBinding chain link.
 */
package unnamed;

public final class ThrowingDispatcher implements Acceptor {

    public static final ThrowingDispatcher INSTANCE;

    static {
        ThrowingDispatcher throwingDispatcher = new ThrowingDispatcher();
        INSTANCE = throwingDispatcher;
        ChainBuilder.register(ChainBuilder.link(CallbackBinding.class, new ChainStep(1)));
    }

    @Override
    public final void accept(Object p, Object p1) {
        throw Errors.unexpected(p);
    }
}
