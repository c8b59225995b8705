/*
 * Shared Acceptor whose accept always throws the error Errors.fail builds from the first argument,
 * ignoring the second.
 */
package unnamed;

public final class ThrowingBiConsumer3 implements Acceptor {
    public static final ThrowingBiConsumer3 INSTANCE = new ThrowingBiConsumer3();

    @Override // unnamed.Acceptor
    public final void accept(Object first, Object second) {
        throw Errors.fail(first);
    }

    static {
        // Registers a chain for CallbackBinding once, when the class is first initialized.
        ChainBuilder.register(ChainBuilder.create(CallbackBinding.class, new ChainStep(1)));
    }
}
