/*
 * Provides a shared Acceptor whose accept always throws the exception from Errors.unsupported.
 * Loading the class registers a binding nested three tags deep.
 */
package unnamed;

public final class ThrowingConsumer5 implements Acceptor {
    public static final ThrowingConsumer5 INSTANCE = new ThrowingConsumer5();

    static {
        // Builds the descriptors for the tags 1, 2 and 3.
        Registry.register(Registry.bind(CallbackBinding.class, Registry.at(
                Registry.bind(CallbackBinding.class, Registry.at(
                        Registry.bind(CallbackBinding.class, new TagValue(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object output) {
        throw Errors.unsupported(value);
    }
}
