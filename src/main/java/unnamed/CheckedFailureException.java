package unnamed;

/** The checked failure TypedDelegate.throwChecked raises without declaring it. */
public final class CheckedFailureException extends Exception {
    public CheckedFailureException(String message) {
        super(message);
    }
}
