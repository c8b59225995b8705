/*
 * Acceptor singleton whose static block registers a seven-level CallbackBinding chain with
 * ChainBuilder, and whose reject always throws.
 */
package unnamed;

public final class ServiceRegistration implements Acceptor {
    public static final ServiceRegistration INSTANCE = new ServiceRegistration();

    static {
        Class cls = CallbackBinding.class;
        // Built from the inside out: ChainStep(1) is bound to CallbackBinding, then withIndex
        // wraps it at indices 2 through 7, and each layer is bound to the same class.
        ChainBuilder.register(ChainBuilder.bindType(cls, ChainBuilder.withIndex(ChainBuilder.bindType(cls, ChainBuilder.withIndex(
                ChainBuilder.bindType(cls, ChainBuilder.withIndex(ChainBuilder.bindType(cls, ChainBuilder.withIndex(ChainBuilder.bindType(cls,
                ChainBuilder.withIndex(ChainBuilder.bindType(cls, ChainBuilder.withIndex(ChainBuilder.bindType(cls, new ChainStep(1)), 2)),
                3)), 4)), 5)), 6)), 7)));
    }

    @Override // unnamed.Acceptor
    public final void reject(Object first, Object second) {
        throw Errors.rejected(first);
    }
}
