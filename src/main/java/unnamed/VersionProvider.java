/*
 * Singleton whose version() returns WindowBounds.current() on every call, with no caching.
 */
package unnamed;

public final class VersionProvider {
    public static final VersionProvider INSTANCE = new VersionProvider();

    public final int version() {
        return WindowBounds.current();
    }
}
