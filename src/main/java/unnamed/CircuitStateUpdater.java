package unnamed;

/**
 * One update of a circuit record. Kind 0 (half-open trial): admits this request and restarts the open period, so one
 * trial goes through per period. Kind 1 (a counted failure): one more failure; the circuit opens now at the fifth,
 * and a failure while open (the half-open trial) restarts the open period.
 */
public final class CircuitStateUpdater {
    public final Object target;
    public final byte kind;

    public CircuitStateUpdater(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public FailureRecord update(FailureRecord record) {
        long now = System.currentTimeMillis();
        if (kind == 0) {
            // Checked again inside the atomic update, so two racing requests can't both be the trial.
            if (now - record.openedAt < 600000L) {
                return record;
            }
            ((BooleanFlag) target).value = true;
            return new FailureRecord(record.failureCount, now);
        }
        int failures = record == null ? 1 : record.failureCount + 1;
        long openedAt = failures >= 5 ? now : (record == null ? 0L : record.openedAt);
        return new FailureRecord(failures, openedAt);
    }
}
