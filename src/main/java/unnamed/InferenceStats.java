package unnamed;

/**
 * The inference statistics InferenceStatsEncoder writes: the log event key, the event count and
 * the inference duration statistics, each written as an object (their types show in no file).
 */
public final class InferenceStats {
    public Object logEventKey;
    public Object eventCount;
    public Object inferenceDurationStats;
}
