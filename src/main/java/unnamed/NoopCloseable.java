/*
 * Shared AutoCloseable whose close method does nothing.
 */
package unnamed;

public final class NoopCloseable implements AutoCloseable {
    public static final NoopCloseable INSTANCE = new NoopCloseable();

    @Override
    public final void close() {
    }
}
