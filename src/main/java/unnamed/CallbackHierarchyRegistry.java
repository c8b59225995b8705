/*
 * Registers a five-level chain of CallbackBinding links with ChainBuilder once, when the class is
 * first initialized, and exposes a shared INSTANCE whose accept always throws.
 */
package unnamed;

public final class CallbackHierarchyRegistry implements Acceptor {
    public static final CallbackHierarchyRegistry INSTANCE = new CallbackHierarchyRegistry();

    static {
        // Built inside out: the innermost link wraps ChainStep(1), and each outer link wraps the
        // previous one numbered 2, 3, 4 and then 5, so the outermost link handed to register
        // carries 5.
        ChainBuilder.register(
            ChainBuilder.link(
                CallbackBinding.class,
                ChainBuilder.numbered(
                    ChainBuilder.link(
                        CallbackBinding.class,
                        ChainBuilder.numbered(
                            ChainBuilder.link(
                                CallbackBinding.class,
                                ChainBuilder.numbered(
                                    ChainBuilder.link(
                                        CallbackBinding.class,
                                        ChainBuilder.numbered(
                                            ChainBuilder.link(CallbackBinding.class, new ChainStep(1)),
                                            2
                                        )
                                    ),
                                    3
                                )
                            ),
                            4
                        )
                    ),
                    5
                )
            )
        );
    }


    /**
     * Never completes; it throws whatever Errors.unsupported builds from the first argument.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }

}
