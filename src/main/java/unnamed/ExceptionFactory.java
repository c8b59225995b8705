package unnamed;

/** The outlined steps of the app's data-class hashCode and toString (one 31-multiplier step, the label text). */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    /** One hash step: adds the value to the running hash, then multiplies by the factor. */
    public static int hashStep(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** The label up to the last value: prefix, the text value, the middle text, the number and the next label. */
    public static StringBuilder buildLabel(int number, String prefix, String text, String middle, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(text);
        builder.append(middle);
        builder.append(number);
        builder.append(next);
        return builder;
    }

    /** Appends the last value and the closing text. */
    public static String finishLabel(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
