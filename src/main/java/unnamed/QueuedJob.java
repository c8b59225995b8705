package unnamed;

/** One row of the persistent job queue (table "jobs"), as GeneralUtils.workSpecFromCursor reads it. */
public final class QueuedJob {
    public final String id;
    public final String type;
    public final JobState state;
    public final WorkPriority priority;
    public final String payload;
    public final String dedupKey;
    public final long createdAt;
    public final long updatedAt;
    public final long availableAt;
    public final int attempts;
    public final int maxAttempts;
    public final String leaseOwner;
    public final Long leaseExpiresAt;
    public final String lastError;
    public final OrderingPolicy orderingPolicy;
    public final String orderingKey;

    public QueuedJob(String id, String type, JobState state, WorkPriority priority, String payload, String dedupKey,
            long createdAt, long updatedAt, long availableAt, int attempts, int maxAttempts, String leaseOwner,
            Long leaseExpiresAt, String lastError, OrderingPolicy orderingPolicy, String orderingKey) {
        this.id = id;
        this.type = type;
        this.state = state;
        this.priority = priority;
        this.payload = payload;
        this.dedupKey = dedupKey;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.availableAt = availableAt;
        this.attempts = attempts;
        this.maxAttempts = maxAttempts;
        this.leaseOwner = leaseOwner;
        this.leaseExpiresAt = leaseExpiresAt;
        this.lastError = lastError;
        this.orderingPolicy = orderingPolicy;
        this.orderingKey = orderingKey;
    }

    @Override
    public String toString() {
        return "QueuedJob(id=" + id + ", type=" + type + ", state=" + state + ", attempts=" + attempts + "/" + maxAttempts + ")";
    }
}
