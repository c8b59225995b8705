/*
 * Acceptor whose accept always throws the failure Errors.failure builds from the first argument,
 * ignoring the second. Class loading also runs a ChainBuilder binding chain over CallbackBinding
 * numbered 1 through 3.
 */
package unnamed;

public final class ThrowingInvokerAlt implements Acceptor {
    public static final ThrowingInvokerAlt INSTANCE = new ThrowingInvokerAlt();

    static {
        Class<CallbackBinding> cls = CallbackBinding.class;
        ChainBuilder.finish(ChainBuilder.chainBinding(cls, ChainBuilder.numberedBinding(ChainBuilder.chainBinding(cls, ChainBuilder.numberedBinding(ChainBuilder.chainBinding(cls, new CallbackFieldSpec(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw Errors.failure(first);
    }
}
