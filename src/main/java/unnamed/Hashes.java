package unnamed;

import java.util.Objects;

/** Outlined steps of Kotlin's generated hashCode: (accumulated + hash of value) * multiplier. */
public final class Hashes {
    private Hashes() {
    }

    public static int mixInt(int value, int accumulated, int multiplier) {
        return (accumulated + value) * multiplier;
    }

    public static int mixString(int accumulated, String value, int multiplier) {
        return (accumulated + Objects.hashCode(value)) * multiplier;
    }
}
