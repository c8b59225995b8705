package unnamed;

/**
 * The circuit breaker's record for one ad unit and format: failures counted since the last success (reset), and when
 * the circuit opened (the fifth failure, or a failed half-open trial). Immutable: each update makes a new record.
 */
public final class FailureRecord {
    public final int failureCount;
    public final long openedAt;

    public FailureRecord(int failureCount, long openedAt) {
        this.failureCount = failureCount;
        this.openedAt = openedAt;
    }
}
