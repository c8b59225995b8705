/*
 * Executor that runs commands on a delegate and turns a rejection into a report to an
 * ErrorReporter instead of an exception thrown to the caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
  public final Executor delegate;
  public final ErrorReporter errorHandler;

  public FallbackExecutor(Executor delegate, ErrorReporter errorHandler) {
    this.delegate = delegate;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void execute(Runnable command) {
    Executor delegate = this.delegate;
    try {
      delegate.execute(command);
    } catch (RejectedExecutionException e) {
      // Only RejectedExecutionException is caught; the rejected command is neither retried nor
      // run.
      errorHandler.handle(e);
    }
  }
}
