package unnamed;

/**
 * Statistics of an interval series (present intervals, synthesis times) that Snapshot2 carries,
 * compares and prints; nothing reads a member of it.
 */
public final class IntervalStats {
}
