/*
 * Finds separators by scanning the text for chars the predicate accepts.
 */
package unnamed;

/**
 * Split iterator whose separators are the chars matching {@link #predicate}.
 */
public final class MatchingCharIterator extends SplitIterator
{
    public final CharPredicate predicate;

    public MatchingCharIterator(final TextSplitter splitter, final CharSequence charSequence, final CharPredicate predicate) {
        super(splitter, charSequence);
        this.predicate = predicate;
    }

    @Override
    public final int separatorStart(int i) {
        final CharSequence c = this.text;
        final int length = c.length();
        MathUtils.checkPositionIndex(i, length);
        // Scans forward from i and returns the first matching index, or -1 when none match; with a
        // comma predicate on "a,b" from 0 it returns 1.
        while (i < length) {
            if (this.predicate.matches(c.charAt(i))) {
                return i;
            }
            ++i;
        }
        return -1;
    }
}
