package unnamed;

/**
 * The constructors only pass message and cause through to ChainedException.
 */
public final class AppRuntimeException extends ChainedException {
    public AppRuntimeException(String message) {
        super(message);
    }

    public AppRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppRuntimeException(Throwable cause) {
        super(cause);
    }
}
