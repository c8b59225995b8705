/*
 * Auto-closeable type whose default close does nothing and declares no checked exception.
 */
package unnamed;

public interface ScopedResource extends AutoCloseable {
    @Override // java.lang.AutoCloseable
    public default void close() {
    }
}
