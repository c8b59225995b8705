/*
 * Marker interface that adds no members to ListenableFuture2.
 */
package unnamed;

public interface Codec extends ListenableFuture2 {
}
