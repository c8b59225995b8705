package unnamed;

/** String builder helper: EmptyState.toString appends its state and the closing character. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
