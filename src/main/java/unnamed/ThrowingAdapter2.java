/*
 * A singleton Acceptor whose accept always throws what Errors.failure returns for its first
 * argument. Loading the class registers a CallbackBinding chain built from ChainStep(1) and index
 * 2.
 */
package unnamed;

public final class ThrowingAdapter2 implements Acceptor {
    public static final ThrowingAdapter2 INSTANCE = new ThrowingAdapter2();

    static {
        ReflectionRegistry.register(ReflectionRegistry.wrapClass(CallbackBinding.class, ReflectionRegistry.withIndex(ReflectionRegistry.wrapClass(CallbackBinding.class, new ChainStep(1)), 2)));
    }

    @Override
    public void accept(Object obj, Object obj2) {
        throw Errors.failure(obj);
    }
}
