package unnamed;

public final class ExceptionThrower3 implements Acceptor {
    public static final ExceptionThrower3 INSTANCE = new ExceptionThrower3();

    static {
        Class<faa> type = faa.class;
        yf9.r(yf9.n(faa.class, yf9.q(yf9.n(type, new e9a(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }
}
