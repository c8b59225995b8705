/*
 * A single-method callback that maps a result object to a ListenableFuture2.
 */
package unnamed;

public interface ResultTransformer {
   ListenableFuture2 apply(Object result);
}
