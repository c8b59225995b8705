/*
 * Singleton acceptor that refuses every value by throwing, and whose static block registers a
 * nested chain of CallbackBinding entries.
 */
package unnamed;

public final class ThrowingSink implements Acceptor {
   public static final ThrowingSink INSTANCE = new ThrowingSink();

    static {
        Class<CallbackBinding> first = CallbackBinding.class;
        Class<CallbackBinding> second = CallbackBinding.class;
        Class<CallbackBinding> third = CallbackBinding.class;
        Class<CallbackBinding> fourth = CallbackBinding.class;
        // The TagValue 1 binding is wrapped at positions 2, 3, 4 and 5 in turn, then registered
        // once as the class initialises.
        Registry.register(Registry.bind(CallbackBinding.class,
                Registry.at(Registry.bind(fourth, Registry.at(Registry.bind(third, Registry.at(Registry.bind(second, Registry.at(Registry.bind(first, new TagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw Errors.unsupported(value);
    }
}
