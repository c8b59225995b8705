package unnamed;

import java.io.Closeable;
import java.util.Collection;
import java.util.concurrent.CompletableFuture;

/** The store DelegatingIterable hands each call on to; fetchAll, close and iterator are the members it calls. */
public interface BatchStore extends Iterable, Closeable {
    CompletableFuture fetchAll(Collection keys);
}
