package unnamed;

/**
 * Takes an error that has no caller left to throw to (FallbackExecutor hands it the tasks its
 * delegate rejected). R8 also placed its outlined throw steps under this name: those static
 * helpers never return.
 */
public interface ErrorReporter {
    void handle(Throwable error);

    static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
