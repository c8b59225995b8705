/*
 * Counter state on top of FileFlags, with a logger taken from fq4.b.
 */
package unnamed;

public class CountState extends FileFlags {
    public static final cq4 LOGGER = fq4.b(CountState.class);
    public long baseCount;
    public long count;

    public CountState() {}
    public CountState(FileFlags base) { super(base); }

    public CountState(CountState other) {
        super(other);
        // baseCount is taken from other.count, not from other.baseCount, so a copy starts with
        // both counters equal.
        long countValue = other.count;
        this.baseCount = countValue;
        this.count = countValue;
        this.flags = other.flags;
    }
}
