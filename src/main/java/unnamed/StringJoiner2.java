package unnamed;

/** String building helpers shared by log and toString code. */
public final class StringJoiner2 {
    private StringJoiner2() {
    }

    /** The four parts one after another. */
    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** Appends the value and the closing character, and returns the whole text. */
    public static String appendClosing(StringBuilder sb, Object value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }
}
