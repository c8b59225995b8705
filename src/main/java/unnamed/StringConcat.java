package unnamed;

/**
 * String templates that R8 outlined into shared concatenation steps: the parts are appended in the order given
 * (null as "null", as a template does). Where the outline takes the number before its text, the text is the
 * template's head: "byteCount < 0: " + byteCount, "at index " + i.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String of(final Object... parts) {
        return join(parts);
    }

    public static String concat(final Object... parts) {
        return join(parts);
    }

    /** "$type != TYPE_CONTINUATION": the number, then the text. */
    public static String concat(final int value, final String suffix) {
        return value + suffix;
    }

    /** "byteCount < 0: $byteCount": the text, then the number. */
    public static String concat(final long value, final String prefix) {
        return prefix + value;
    }

    public static String withInt(final int value, final String prefix) {
        return prefix + value;
    }

    public static String join(final Object... parts) {
        final StringBuilder builder = new StringBuilder();
        for (final Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
