package unnamed;

/**
 * Outlined throw steps that R8 gathered under one name. Each throws; none returns normally.
 */
public final class Assertions {
    private Assertions() {
    }

    /** An argument out of range, or a branch no value may reach. */
    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static void checkUnreachable() {
        throw new IllegalArgumentException();
    }

    /** The message is followed by the object it names. */
    public static void fail(Object obj, String message) {
        throw new IllegalStateException(message + obj);
    }

    public static void failWithMessage(String prefix, Object obj, String suffix) {
        throw new IllegalStateException(prefix + obj + suffix);
    }

    public static void reportError(String prefix, Object obj, String suffix) {
        throw new IllegalStateException(prefix + obj + suffix);
    }
}
