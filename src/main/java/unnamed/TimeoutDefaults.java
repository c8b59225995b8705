/*
 * Shared duration constants built with jb8.S from an amount and a unit: 10 seconds, 30 minutes,
 * 500 milliseconds, and retry delays of 2 and 5 minutes.
 */
package unnamed;

public abstract class TimeoutDefaults {
    public static final long DEFAULT_INTERVAL;
    public static final long LONG_TIMEOUT;
    public static final u82[] RETRY_DELAYS;
    public static final long SHORT_TIMEOUT;
    public static final long TICK_INTERVAL;

    static {
        final q25 companion = u82.b;
        SHORT_TIMEOUT = jb8.S(10, x82.SECONDS);
        LONG_TIMEOUT = jb8.S(30, x82.MINUTES);
        TICK_INTERVAL = jb8.S(500, x82.MILLISECONDS);
        // Copies TICK_INTERVAL, so TICK_INTERVAL must be assigned first.
        DEFAULT_INTERVAL = TimeoutDefaults.TICK_INTERVAL;
        RETRY_DELAYS = new u82[]{new u82(jb8.S(2, x82.MINUTES)), new u82(jb8.S(5, x82.MINUTES))};
    }
}
