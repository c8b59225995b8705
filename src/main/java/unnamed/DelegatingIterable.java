/*
 * Presents a BatchStore as a BatchSource by passing fetchAll, close and iteration straight to it.
 * It keeps no state of its own, so closing it closes the wrapped store.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CompletableFuture;

public final class DelegatingIterable implements BatchSource {
    public final BatchStore delegate;

    public DelegatingIterable(BatchStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CompletableFuture fetchAll(Collection collection) {
        return this.delegate.fetchAll(collection);
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final Iterator iterator() {
        return this.delegate.iterator();
    }
}
