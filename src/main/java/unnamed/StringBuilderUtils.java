package unnamed;

/** Outlined string-building steps (see StringFormatter). */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** (value, end, builder): builder + value + end. */
    public static String finish(Object value, String end, StringBuilder builder) { return builder.append(value).append(end).toString(); }
    public static String appendWithSuffix(Object value, String end, StringBuilder builder) { return builder.append(value).append(end).toString(); }

    /** (value, label, nextLabel): a builder holding label + value + nextLabel. */
    public static StringBuilder withNumber(Object value, String label, String nextLabel) { return new StringBuilder(label).append(value).append(nextLabel); }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
}
