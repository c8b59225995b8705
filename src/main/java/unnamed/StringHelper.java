package unnamed;

/**
 * Outlined string steps of generated code: message concatenation, toString endings and a hashCode step.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends value and the closing text, and returns the whole string. */
    public static String appendAndClose(StringBuilder builder, Object value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** (hash + value.hashCode()) * factor, as a generated hashCode adds a non-null String field. */
    public static int hashStep(int hash, String value, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
