/*
 * Provides a shared Acceptor whose accept always throws Errors.unsupported(value). Loading the
 * class registers a binding nested two tags deep.
 */
package unnamed;

public final class ThrowingFunction4 implements Acceptor {
    public static final ThrowingFunction4 INSTANCE = new ThrowingFunction4();

    static {
        // Builds the descriptors for the tags 1 and 2.
        Registry.register(Registry.bind(CallbackBinding.class, Registry.at(
                Registry.bind(CallbackBinding.class, new TagValue(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object output) {
        throw Errors.unsupported(value);
    }
}
