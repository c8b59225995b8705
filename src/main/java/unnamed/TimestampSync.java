/*
 * Singleton that checks a timestamp against a reference shifted by a stored offset, which starts
 * at 0.
 */
package unnamed;

public final class TimestampSync {
    public static final TimestampSync INSTANCE;
    public final CallbackList counter = WindowInsetsHelper2.wrapObject(0L);

    static {
        INSTANCE = new TimestampSync();
    }

    public final boolean isSynced(long time, long reference) {
        // True only when time equals reference minus the offset; for example, offset 100 and
        // reference 1000 match only time 900.
        return time - (reference - ((Number) this.counter.value).longValue()) == 0L;
    }
}
