/*
 * Immutable value pairing a chat message with a double score and an int index, with equality over
 * all three fields.
 */
package unnamed;

public final class ScoredSuggestion2 {

    public final ChatMessage suggestion;
    public final double score;
    public final int originalIndex;

    public ScoredSuggestion2(ChatMessage suggestion, double score, int originalIndex) {
        this.suggestion = suggestion;
        this.score = score;
        this.originalIndex = originalIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScoredSuggestion2)) return false;
        ScoredSuggestion2 other = (ScoredSuggestion2) obj;
        // suggestion must be non-null, or equals and hashCode throw NullPointerException.
        // Double.compare makes NaN equal NaN and 0.0 differ from -0.0, which agrees with
        // Double.hashCode, so equal objects hash alike.
        return suggestion.equals(other.suggestion) &&
                Double.compare(score, other.score) == 0 &&
                originalIndex == other.originalIndex;
    }

    @Override
    public int hashCode() {
        int result = suggestion.hashCode();
        result = 31 * result + Double.hashCode(score);
        result = 31 * result + Integer.hashCode(originalIndex);
        return result;
    }

    @Override
    public String toString() {
        return "ScoredSuggestion(suggestion=" + suggestion +
                ", score=" + score +
                ", originalIndex=" + originalIndex + ")";
    }
}
