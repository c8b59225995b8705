/*
 * Declares a cancellation contract: cancel() requests it and isCancelled() reports whether it
 * happened.
 */
package unnamed;

public interface Cancellable {
    void cancel();

    boolean isCancelled();
}
