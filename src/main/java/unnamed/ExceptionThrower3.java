/*
 * A shared Acceptor whose accept always throws what Errors.unsupported makes from its first
 * argument. Loading the class registers a CallbackBinding entry with Registry.
 */
package unnamed;

public final class ExceptionThrower3 implements Acceptor {
    public static final ExceptionThrower3 INSTANCE = new ExceptionThrower3();

    static {
        Class<CallbackBinding> type = CallbackBinding.class;
        Registry.register(Registry.bind(CallbackBinding.class, Registry.at(Registry.bind(type, new TagValue(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }
}
