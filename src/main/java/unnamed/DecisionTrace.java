package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class DecisionTrace {
    public final String category;
    public final long createdAtMillis;
    public final long id;
    public final String message;

    public DecisionTrace(final long id, final long createdAtMillis, final String category, final String message) {
        this.id = id;
        this.category = category;
        this.message = message;
        this.createdAtMillis = createdAtMillis;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof DecisionTrace) {
                final DecisionTrace decisionTrace = (DecisionTrace) o;
                // Two traces are equal only when all four fields match. category is compared by
                // calling equals on this object's value, and message with the null-tolerant
                // Intrinsics.areEqual.
                if (this.id != decisionTrace.id || !this.category.equals(decisionTrace.category) || !Intrinsics.areEqual(this.message, decisionTrace.message) || this.createdAtMillis != decisionTrace.createdAtMillis) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, category and message with multiplier 31 and adds the time hash last, using the
        // same fields as equals so that equal traces hash alike.
        return Long.hashCode(this.createdAtMillis) + StringFormatter.hashString(StringFormatter.hashString(Long.hashCode(this.id) * 31, this.category, 31), this.message, 31);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("DecisionTrace(id=");
        builder.append(this.id);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", createdAtMillis=");
        builder.append(this.createdAtMillis);
        builder.append(")");
        return builder.toString();
    }
}
