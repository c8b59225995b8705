/*
 * Value object holding two position pairs, start to end and otherStart to otherEnd, plus a span
 * type; -1 in every position marks the empty range. Equality and hashing use only the four
 * positions, and toString prints both pairs as AttributeSpan values joined by '='.
 */
package unnamed;

/**
 * Immutable pairing of a span range with its backing attribute span range.
 */
public final class AttributeRange {
    /**
     * Shared instance built by the no-arg constructor, so all four positions are -1 and toString
     * prints EMPTY_SPAN on both sides.
     */
    public static final AttributeRange EMPTY = new AttributeRange();

    public final SpanType spanType;
    public final int start;
    public final int end;
    public final int otherStart;
    public final int otherEnd;

    // Empty AttributeRange case
    public AttributeRange() {
        this.spanType = AttributeSpan.DEFAULT_TYPE;
        this.start = -1;
        this.end = -1;
        this.otherStart = -1;
        this.otherEnd = -1;
    }

    public AttributeRange(SpanType type, int start, int end, int otherStart, int otherEnd) {
        this.spanType = type;
        // Any negative position stops construction, so -1 positions can only come from the no-arg
        // constructor.
        if (start < 0 || end < 0 || otherStart < 0 || otherEnd < 0) {
            Failures.illegalArgument("Attribute range positions must be non-negative");
            throw null;
        }
        this.start = start;
        this.end = end;
        this.otherStart = otherStart;
        this.otherEnd = otherEnd;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || AttributeRange.class != o.getClass()) {
            return false;
        }
        AttributeRange other = (AttributeRange) o;
        // spanType is not compared, so two ranges with the same positions but different types are
        // equal.
        if (this.start != other.start || this.end != other.end
                || this.otherStart != other.otherStart
                || this.otherEnd != other.otherEnd) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: positions 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int result = this.start;
        result = result * 31 + this.end;
        result = result * 31 + this.otherStart;
        return result * 31 + this.otherEnd;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.create();
        // Only start is tested for -1, and that one test also picks EMPTY_SPAN for the second
        // pair.
        sb.append(this.start != -1
                ? new AttributeSpan(this.spanType, this.start, this.end)
                : AttributeSpan.EMPTY_SPAN);
        sb.append('=');
        sb.append(this.start != -1
                ? new AttributeSpan(this.spanType, this.otherStart, this.otherEnd)
                : AttributeSpan.EMPTY_SPAN);
        return StringBuilders.finish(sb);
    }
}
