/*
 * Registers a two-level CallbackBinding chain, an inner link around ChainStep(1) wrapped by an
 * outer link numbered 2, once at class initialization; its shared INSTANCE throws from accept.
 */
package unnamed;

public final class SingleCallbackRegistry implements Acceptor {
    public static final SingleCallbackRegistry INSTANCE = new SingleCallbackRegistry();

    static {
        ChainBuilder.register(
            ChainBuilder.link(
                CallbackBinding.class,
                ChainBuilder.numbered(
                    ChainBuilder.link(
                        CallbackBinding.class,
                        new ChainStep(1)
                    ),
                    2
                )
            )
        );
    }


    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }

}
