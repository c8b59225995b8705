/*
 * A Closeable whose close() does nothing, so closing it any number of times has no effect.
 */
package unnamed;

import java.io.Closeable;

public final class EmptyCloseable implements Closeable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }
}
