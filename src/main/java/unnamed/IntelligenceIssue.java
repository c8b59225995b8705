package unnamed;

import java.util.Objects;

/**
 * A problem the on-device AI runtime reports (IntelligenceManager.raiseIssue, the method reference a model session
 * calls when a model fails: the model key and a message such as "No safe LiteRT backend produced a valid output").
 */
public final class IntelligenceIssue {
    public final String feature;
    public final String message;

    public IntelligenceIssue(String feature, String message) {
        this.feature = feature;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof IntelligenceIssue
                && Objects.equals(feature, ((IntelligenceIssue) other).feature)
                && Objects.equals(message, ((IntelligenceIssue) other).message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(feature, message);
    }

    @Override
    public String toString() {
        return "IntelligenceIssue(feature=" + feature + ", message=" + message + ")";
    }
}
