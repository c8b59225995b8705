/*
 * Holds an immutable pair of a delay in milliseconds and a reason string, with value equality over
 * both fields and a readable toString.
 */
package unnamed;

public final class DeferInfo implements DeferPolicy {
    public final long delayMs;
    public final String reason;

    public DeferInfo(long delayMs, String reason) {
        this.delayMs = delayMs;
        this.reason = reason;
    }

    public final long getDelayMs() {
        return this.delayMs;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeferInfo)) {
            return false;
        }
        DeferInfo deferInfo = (DeferInfo) obj;
        // A null reason makes equals throw NullPointerException whenever the delays match.
        return this.delayMs == deferInfo.delayMs && this.reason.equals(deferInfo.reason);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the delay's hash plus the reason's hash; for example, delay 5 gives
        // 155 plus the reason's hash. A null reason throws here.
        return this.reason.hashCode() + (Long.hashCode(this.delayMs) * 31);
    }

    @Override
    public final String toString() {
        return "Defer(delayMs=" + this.delayMs + ", reason=" + this.reason + ")";
    }
}
