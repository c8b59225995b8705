package unnamed;

/** Outlined step of Kotlin's generated hashCode: (accumulated + Boolean.hashCode(value)) * multiplier. */
public final class HashSteps {
    private HashSteps() {
    }

    public static int mixBoolean(int accumulated, boolean value, int multiplier) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }
}
