package unnamed;

import java.time.LocalDate;
import java.util.Map;

/**
 * One saved state of the daily usage quota (UsageTracker): the day counted, the time used that
 * day, the per-feature counters, the last day seen, the largest elapsed-realtime value seen, the
 * elapsed time of the last daily reset, and whether the limit was reached or warned about.
 * UsageRepository builds it from the legacy keys and keeps it in its cache.
 */
public final class UsageSnapshot {
    public final LocalDate day;
    public final long usedMillis;
    public final Map counters;
    public final LocalDate lastSeenDate;
    public final long maxMillis;
    public final long lastReset;
    public final boolean limitReached;
    public final boolean warned;

    public UsageSnapshot(LocalDate day, long usedMillis, Map counters, LocalDate lastSeenDate, long maxMillis,
            long lastReset, boolean limitReached, boolean warned) {
        this.day = day;
        this.usedMillis = usedMillis;
        this.counters = counters;
        this.lastSeenDate = lastSeenDate;
        this.maxMillis = maxMillis;
        this.lastReset = lastReset;
        this.limitReached = limitReached;
        this.warned = warned;
    }
}
