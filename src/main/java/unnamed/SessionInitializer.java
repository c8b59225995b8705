/*
 * Loading this class registers an rx0 observer, wrapping a p90, for the sy1 system quirks with
 * ob6.c.
 */
package unnamed;

public abstract class SessionInitializer {
    public static volatile ComponentList initializer;

    static {
        ob6 quirkSettings = ob6.c;
        sy1 systemQuirks = sy1.a();
        rx0 observer = new rx0(new p90((byte) 4), (byte) 1);
        quirkSettings.a.a(systemQuirks, observer);
    }
}
