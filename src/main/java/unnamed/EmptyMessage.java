package unnamed;

public final class EmptyMessage extends rbb {
    private static final EmptyMessage DEFAULT_INSTANCE;

    static {
        EmptyMessage emptyMessage = new EmptyMessage();
        DEFAULT_INSTANCE = emptyMessage;
        rbb.k(EmptyMessage.class, emptyMessage);
    }

    @Override
    public final Object f(int i) {
        int index = i - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return new reb(DEFAULT_INSTANCE, "\u0004\0", null);
        }
        if (index == 3) {
            return new EmptyMessage();
        }
        if (index == 4) {
            return new ResultWrapper(DEFAULT_INSTANCE);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
