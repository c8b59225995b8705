package unnamed;

public final class UnsupportedOperationHandler implements Acceptor {
    public static final UnsupportedOperationHandler INSTANCE = new UnsupportedOperationHandler();

    static {
        Class<faa> messageClass = faa.class;
        yf9.r(yf9.n(faa.class, yf9.q(yf9.n(messageClass, new e9a(1)), 2)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw Errors.l(first);
    }
}
