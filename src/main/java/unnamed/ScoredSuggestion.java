/*
 * Pairs a chat message with a score, an index and a float feature array. Equality compares the
 * array by content rather than by reference.
 */
package unnamed;

import java.util.Arrays;

/**
 * Represents a suggestion with associated score data
 */
public final class ScoredSuggestion {

    public final ChatMessage suggestion;
    public final double score;
    public final int originalIndex;
    /**
     * The constructor keeps the caller's array reference, so later writes to that array change the
     * results of equals and hashCode.
     */
    public final float[] featureVector;
    
    public ScoredSuggestion(ChatMessage suggestion, double score, int originalIndex, float[] featureVector) {
        this.suggestion = suggestion;
        this.score = score;
        this.originalIndex = originalIndex;
        this.featureVector = featureVector;
    }
    
    public final float featureAt(int index) {
        // Out-of-range indices return 0 instead of throwing. With three features, featureAt(5) and
        // featureAt(-1) both give 0.
        if (index >= 0 && index < featureVector.length) {
            return featureVector[index];
        }
        return 0f;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        Class<?> cls = o != null ? o.getClass() : null;
        // Requires the exact class rather than instanceof. A null argument gives a null class and
        // falls through to false.
        if (ScoredSuggestion.class.equals(cls)) {
            ScoredSuggestion other = (ScoredSuggestion) o;
            return score == other.score && originalIndex == other.originalIndex
                    && suggestion.equals(other.suggestion) && Arrays.equals(featureVector, other.featureVector);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the score, the index, the message hash and the array content hash using the
        // multiply-by-31 pattern, over the same fields equals compares.
        int result = (Double.hashCode(score) * 31 + originalIndex) * 31;
        result = (suggestion.hashCode() + result) * 31;
        return Arrays.hashCode(featureVector) + result;
    }

    @Override
    public final String toString() {
        String features = Arrays.toString(featureVector);
        return "ScoredSuggestion(suggestion=" + suggestion + ", score=" + score + ", originalIndex=" + originalIndex
                + ", featureVector=" + features + ")";
    }
}
