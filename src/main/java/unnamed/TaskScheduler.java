/*
 * Closeable scheduler that launches callbacks in a scope. Closing waits up to 10 seconds on the
 * shutdown signal. By default, shutdown returns terminationFuture, which in turn defaults to
 * CompletionSignal.DONE.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

public interface TaskScheduler extends Closeable {
    void launch(final Scope2 scope, final ExecutorCallback callback);

    @Override
    default void close() {
        this.shutdown().await(10L, TimeUnit.SECONDS);
    }

    default CompletionSignal terminationFuture() {
        return CompletionSignal.DONE;
    }

    default CompletionSignal shutdown() {
        return this.terminationFuture();
    }
}
