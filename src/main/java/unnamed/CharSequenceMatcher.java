package unnamed;

/**
 * Declares a matcher that creates its own state object and tests a character range against a
 * GlyphLookup.
 */
public interface CharSequenceMatcher {

    Object createState();

    boolean matchRange(CharSequence charSequence, int startIndex, int endIndex, GlyphLookup matchingState);
}
