/*
 * Singleton two-argument consumer whose accept always throws the error that Errors.castFailure
 * builds from its first argument. At class load, the static block binds CallbackBinding three
 * times, tagging the inner results 2 and 3, and registers the chain.
 */
package unnamed;

public final class ExceptionThrower implements Acceptor {
    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    static {
        Class cls = CallbackBinding.class;
        ReflectionRegistry.register(ReflectionRegistry.bind(cls, ReflectionRegistry.tag(ReflectionRegistry.bind(cls, ReflectionRegistry.tag(ReflectionRegistry.bind(CallbackBinding.class, new ChainStep(1)), 2)), 3)));
    }

    @Override // unnamed.ErrorConsumer
    public final void accept(Object obj, Object obj2) {
        throw Errors.castFailure(obj);
    }
}
