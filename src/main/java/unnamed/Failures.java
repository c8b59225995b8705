package unnamed;

/**
 * Throw helpers: each call site hands its message here and the helper throws the exception the
 * site stands for (R8 outlined these throws into shared methods). They never return.
 */
public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void unexpected(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void nullValue(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A required view of a binding was not found. */
    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void unsupportedCloseable() {
        throw new IllegalArgumentException();
    }

    public static void instantiationFailed(String message, Class<?> type, Throwable cause) {
        throw new RuntimeException(message + type, cause);
    }

    public static void reportFailure(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }
}
