package unnamed;

import java.io.Closeable;
import java.util.Collection;
import java.util.concurrent.CompletableFuture;

/** What DelegatingIterable is: an iterable, closeable source that fetches a batch; the members it overrides. */
public interface BatchSource extends Iterable, Closeable {
    CompletableFuture fetchAll(Collection keys);
}
