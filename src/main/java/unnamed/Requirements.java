package unnamed;

/** Kotlin's require() failure, outlined: throws IllegalArgumentException with the parts joined as the message. */
public final class Requirements {
    private Requirements() {
    }

    public static void fail(Object... parts) {
        throw new IllegalArgumentException(Texts.concat(parts));
    }
}
