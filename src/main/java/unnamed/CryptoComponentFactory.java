package unnamed;

/**
 * Throw steps of the generated code that R8 outlined into one class (the name came from the
 * class they were merged into). Each one throws; the call site's following return is unreachable.
 */
public final class CryptoComponentFactory {
    private CryptoComponentFactory() {
    }

    public static void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    /** IllegalArgumentException(prefix + value + separator + detail). */
    public static void throwIllegalArgumentFormatted(String prefix, Object value, String separator, Object detail) {
        throw new IllegalArgumentException(prefix + value + separator + detail);
    }

    public static void throwAssertion(Throwable cause) {
        throw new AssertionError(cause);
    }
}
