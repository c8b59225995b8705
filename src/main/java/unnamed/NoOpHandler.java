/*
 * A shared gm5 whose a method passes its first argument to ExceptionFactory.check and then throws
 * NullPointerException.
 */
package unnamed;

public final class NoOpHandler implements gm5 {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    static {
        ap2.c("");
    }

    @Override
    public final void a(Object obj, Object obj2) {
        ExceptionFactory.check(obj);
        throw null;
    }
}
