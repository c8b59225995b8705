package unnamed;

/**
 * A request to run the job named name: payloadJson (JSON, may be null) goes to its processor;
 * uniqueKey keeps one pending request per key; delayMs delays the first run; maxAttempts bounds the
 * runs. defaults marks the optional arguments the caller left at their defaults (the form the
 * callers use: 4 = no payload, 16 = no delay).
 */
public final class WorkRequest {
    public final String name;
    public final WorkPriority priority;
    public final String payloadJson;
    public final String uniqueKey;
    public final long delayMs;
    public final int maxAttempts;

    public WorkRequest(String name, WorkPriority priority, String payloadJson, String uniqueKey, long delayMs,
            int maxAttempts, int defaults) {
        this.name = name;
        this.priority = priority;
        this.payloadJson = (defaults & 4) != 0 ? null : payloadJson;
        this.uniqueKey = uniqueKey;
        this.delayMs = (defaults & 16) != 0 ? 0L : delayMs;
        this.maxAttempts = Math.max(1, maxAttempts);
    }

    @Override
    public String toString() {
        return "WorkRequest(" + name + ", " + priority + ", key=" + uniqueKey + ", delay=" + delayMs
                + ", attempts=" + maxAttempts + ")";
    }
}
