package unnamed;

/** Kotlin's radix check (kotlin.text checkRadix is internal to the standard library), for parsing digits. */
public final class RadixChecks {
    private RadixChecks() {
    }

    public static int checkRadix(int radix) {
        if (radix < 2 || radix > 36) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /** Message text: the label followed by the number, e.g. appendInt(5, "size: ") is "size: 5". */
    public static String appendInt(int value, String label) {
        return label + value;
    }

    /** Outlined Log.e(tag, message, error). */
    public static void logError(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
