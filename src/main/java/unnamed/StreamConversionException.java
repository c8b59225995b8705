package unnamed;

/** Reading a stream into a byte array failed (TypedDelegate.throwStreamConversionFailure); unchecked. */
public final class StreamConversionException extends RuntimeException {
    public StreamConversionException(String message, Throwable cause) {
        super(message, cause);
    }
}
