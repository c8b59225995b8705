/*
 * Supplies a ListenableFuture2 from each call to get.
 */
package unnamed;

public interface Provider2 {

    ListenableFuture2 get();
}
