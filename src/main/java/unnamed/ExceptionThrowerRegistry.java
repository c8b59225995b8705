/*
 * A shared single instance whose fail never returns: it always throws the error that
 * CommonHelpers.errorFor builds from the first argument, and it ignores the second. Loading the
 * class also builds a chain of twelve CallbackBinding links around ChainStep(1), attaching
 * positions 2 to 12 from the inside out.
 */
package unnamed;

public final class ExceptionThrowerRegistry implements Acceptor {
    public static final ExceptionThrowerRegistry INSTANCE = new ExceptionThrowerRegistry();

    @Override
    public final void fail(Object object, Object object2) {
        throw CommonHelpers.errorFor(object);
    }

    static {
        // The result of build is discarded, so only its effects at class load matter.
        ChainBuilder.build(ChainBuilder.link(CallbackBinding.class,
                ChainBuilder.at(ChainBuilder.link(CallbackBinding.class,
                ChainBuilder.at(ChainBuilder.link(CallbackBinding.class,
                ChainBuilder.at(ChainBuilder.link(CallbackBinding.class,
                ChainBuilder.at(ChainBuilder.link(CallbackBinding.class,
                ChainBuilder.at(ChainBuilder.link(CallbackBinding.class,
                ChainBuilder.at(ChainBuilder.link(CallbackBinding.class,
                ChainBuilder.at(ChainBuilder.link(CallbackBinding.class,
                ChainBuilder.at(ChainBuilder.link(CallbackBinding.class,
                ChainBuilder.at(ChainBuilder.link(CallbackBinding.class,
                ChainBuilder.at(ChainBuilder.link(CallbackBinding.class,
                ChainBuilder.at(ChainBuilder.link(CallbackBinding.class, new ChainStep(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }
}
