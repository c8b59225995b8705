package unnamed;

/**
 * A long progression as the code reads it, by its fields: first, last (inclusive) and step
 * (Kotlin's LongProgression keeps them private). Empty when step > 0 and first > last, or
 * step < 0 and first < last.
 */
public final class NumericRange {
    public final long first;
    public final long last;
    public final long step;

    public NumericRange(long first, long last, long step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
