/*
 * Acceptor whose accept always throws the Throwable that Errors.toThrowable builds from its first
 * argument; loading the class registers a CallbackBinding chain.
 */
package unnamed;

public final class ExceptionThrower2 implements Acceptor {
    public static final ExceptionThrower2 INSTANCE = new ExceptionThrower2();

    static {
        ChainStep step = new ChainStep(1);
        ChainBuilder chain = ChainBuilder.create(CallbackBinding.class, step);
        ChainBuilder.register(chain);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.toThrowable(obj);
    }
}
