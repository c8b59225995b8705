/*
 * Singleton acceptor that turns any accepted value into an exception through Errors.asException
 * and throws it. Loading the class also registers with Registry a three-level CallbackBinding
 * binding built from TagValue(1) and positions 2 and 3.
 */
package unnamed;

public final class ErrorThrower2 implements Acceptor {
    public static final ErrorThrower2 INSTANCE;

    static {
        INSTANCE = new ErrorThrower2();
        final Class<CallbackBinding> innerType = CallbackBinding.class;
        final Class<CallbackBinding> middleType = CallbackBinding.class;
        Registry.register(Registry.bind(CallbackBinding.class,
                Registry.at(Registry.bind(middleType, Registry.at(Registry.bind(innerType, new TagValue(1)), 2)), 3)));
    }

    @Override
    public final void accept(final Object value, final Object context) {
        // Never returns normally, and the context argument is ignored.
        throw Errors.asException(value);
    }
}
