package unnamed;

/** A value in the wrong format (TypedDelegate.throwFormatFailure: the prefix and the value as message). */
public final class FormatException extends RuntimeException {
    public FormatException(String message) {
        super(message);
    }
}
