package unnamed;

import java.util.Locale;

/**
 * The bookmarks and history search filter (WorkDatabaseAction kinds 8 and 9): an entry matches when its label
 * (title) or its detail (URL) contains the query, case ignored.
 */
public final class TextMatcher {
    private TextMatcher() {
    }

    public static boolean matches(String query, String label, String detail) {
        String needle = query.toLowerCase(Locale.ROOT);
        return (label != null && label.toLowerCase(Locale.ROOT).contains(needle))
                || (detail != null && detail.toLowerCase(Locale.ROOT).contains(needle));
    }
}
