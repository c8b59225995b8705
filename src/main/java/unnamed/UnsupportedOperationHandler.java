/*
 * Singleton Acceptor whose accept never returns normally; it throws whatever Errors.l builds from
 * the first argument. Loading the class registers a CallbackBinding binding tagged 1 at position
 * 2.
 */
package unnamed;

public final class UnsupportedOperationHandler implements Acceptor {
    public static final UnsupportedOperationHandler INSTANCE = new UnsupportedOperationHandler();

    static {
        Class<CallbackBinding> messageClass = CallbackBinding.class;
        Registry.register(Registry.bind(CallbackBinding.class, Registry.at(Registry.bind(messageClass, new TagValue(1)), 2)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw Errors.l(first);
    }
}
