package unnamed;

/** The render loop's ticks, the ticks that came late (over 1.5 intervals), and the last tick time. */
public final class PacingCounters {
    public int count;
    public int misses;
    public long lastNanos;
}
