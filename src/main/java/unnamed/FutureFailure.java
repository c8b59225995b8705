/*
 * Wraps a non-null Throwable as the cause of a future failure. FAILURE is a shared instance with a
 * generic message.
 */
package unnamed;

public final class FutureFailure {
    public static final FutureFailure FAILURE = new FutureFailure(new FailureException("Failure occurred while trying to finish a future."));
    public final Throwable cause;

    public FutureFailure(Throwable exception) {
        // Rejects a null cause at construction, so cause is never null.
        if (exception == null) {
            throw new NullPointerException();
        }
        this.cause = exception;
    }
}
