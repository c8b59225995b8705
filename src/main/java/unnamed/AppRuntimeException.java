package unnamed;

/**
 * The constructors only pass message and cause through to Gson's JsonParseException (this is its JsonSyntaxException).
 */
public final class AppRuntimeException extends com.google.gson.JsonParseException {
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
