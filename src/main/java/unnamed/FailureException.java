package unnamed;

/**
 * The throwable FutureFailure.FAILURE holds: a plain Throwable carrying its message
 * (written from its one caller).
 */
public final class FailureException extends Throwable {
    public FailureException(String message) {
        super(message);
    }
}
