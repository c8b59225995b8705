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

    /** The ads SDK's error log (Sha256Accumulator's failed read): logs the message and the error, and returns. */
    static void report(ads_mobile_sdk.LogMessage message, Throwable error) {
        android.util.Log.e("Ads", message.text, error);
    }
}
