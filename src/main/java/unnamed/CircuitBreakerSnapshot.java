/*
 * Value type holding a job type, its status, a failure count and an open-until time. It implements
 * the equals and hashCode contract across all four fields, and toString lists them in a readable
 * form. None of the fields are null-checked.
 */
package unnamed;

// Immutable snapshot of circuit breaker state for a job type.
public final class CircuitBreakerSnapshot {
    public final String jobType;
    public final TabStatus status;
    public final int consecutiveFailures;
    public final long openUntilMillis;

    public final int hashCode() {
        // Folds jobType into status with multiplier 31, then mixes in the failure count through
        // StringFormatter.combineHash, and finally adds the hash of openUntilMillis. A null
        // jobType or status throws a NullPointerException here.
        return Long.hashCode(this.openUntilMillis) + StringFormatter.combineHash(this.consecutiveFailures, ((this.status.hashCode() + (this.jobType.hashCode() * 31)) * 31), 31);
    }

    public CircuitBreakerSnapshot(String str, TabStatus tabStatus, int i, long j) {
        this.jobType = str;
        this.status = tabStatus;
        this.consecutiveFailures = i;
        this.openUntilMillis = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CircuitBreakerSnapshot)) {
            return false;
        }
        CircuitBreakerSnapshot circuitBreakerSnapshot = (CircuitBreakerSnapshot) obj;
        // status is compared by reference, while jobType is compared with equals.
        return this.jobType.equals(circuitBreakerSnapshot.jobType) && this.status == circuitBreakerSnapshot.status && this.consecutiveFailures == circuitBreakerSnapshot.consecutiveFailures && this.openUntilMillis == circuitBreakerSnapshot.openUntilMillis;
    }

    public final String toString() {
        return "CircuitBreakerSnapshot(jobType=" + this.jobType + ", status=" + this.status + ", consecutiveFailures=" + this.consecutiveFailures + ", openUntilMillis=" + this.openUntilMillis + ")";
    }


}
