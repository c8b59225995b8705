package unnamed;

/** AutoValue's null checks, outlined: a required value was null, so a NullPointerException with the message. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
