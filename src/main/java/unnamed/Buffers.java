/*
 * Holds shared zero constants: an AtomicCounter from WindowInsetsHelper2.wrapInt(0) and two
 * separate LongBox instances whose value is set to 0.
 */
package unnamed;

public abstract class Buffers {
    public static final LongBox emptyFirst;
    public static final LongBox emptySecond;
    public static final AtomicCounter zeroBuffer;

    static {
        zeroBuffer = WindowInsetsHelper2.wrapInt(0);
        LongBox first = new LongBox();
        first.value = 0L;
        emptyFirst = first;
        LongBox second = new LongBox();
        second.value = 0L;
        emptySecond = second;
    }
}
