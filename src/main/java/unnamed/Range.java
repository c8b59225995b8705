package unnamed;

/**
 * A range as Guava's range-set builder holds it (R8 copied Guava's collectors into the app): its lower and upper
 * bound. A range whose two bounds are equal is empty.
 */
public final class Range {
    public final Object lowerBound;
    public final Object upperBound;

    public Range(Object lowerBound, Object upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public String toString() {
        return "[" + this.lowerBound + ".." + this.upperBound + ")";
    }
}
