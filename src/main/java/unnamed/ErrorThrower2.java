package unnamed;

public final class ErrorThrower2 implements Acceptor {
    public static final ErrorThrower2 INSTANCE;

    static {
        INSTANCE = new ErrorThrower2();
        final Class<faa> innerType = faa.class;
        final Class<faa> middleType = faa.class;
        // Runs once at class load, nesting the binding at 1, 2 and 3 before registering.
        Registry.register(Registry.bind(faa.class,
                Registry.at(Registry.bind(middleType, Registry.at(Registry.bind(innerType, new e9a(1)), 2)), 3)));
    }

    @Override
    public final void accept(final Object value, final Object context) {
        // Never returns normally; every accepted value is rethrown.
        throw Errors.asException(value);
    }
}
