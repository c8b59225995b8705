/*
 * A FutureBase whose isFatal never returns: it throws a NullPointerException on every call.
 */
package unnamed;

public final class FatalErrorChecker extends FutureBase {
    @Override
    public final boolean isFatal(Throwable th) {
        throw null;
    }
}
