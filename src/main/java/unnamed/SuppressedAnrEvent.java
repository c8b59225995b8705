package unnamed;

/**
 * A stall reported again within blockedThresholdMs of the last report of its kind (AnrWatchdog.checkWindow):
 * the stall's length, the time since the window opened, and whether the app was in front.
 */
public final class SuppressedAnrEvent implements AnrEvent {
    public final long durationMs;
    public final long sinceWindowStartMs;
    public final boolean foreground;

    public SuppressedAnrEvent(long durationMs, long sinceWindowStartMs, boolean foreground) {
        this.durationMs = durationMs;
        this.sinceWindowStartMs = sinceWindowStartMs;
        this.foreground = foreground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuppressedAnrEvent)) {
            return false;
        }
        SuppressedAnrEvent other = (SuppressedAnrEvent) obj;
        return this.durationMs == other.durationMs && this.sinceWindowStartMs == other.sinceWindowStartMs && this.foreground == other.foreground;
    }

    @Override
    public final int hashCode() {
        return (((Long.hashCode(this.durationMs) * 31) + Long.hashCode(this.sinceWindowStartMs)) * 31) + Boolean.hashCode(this.foreground);
    }

    @Override
    public final String toString() {
        return "SuppressedAnrEvent(durationMs=" + this.durationMs + ", sinceWindowStartMs=" + this.sinceWindowStartMs + ", foreground=" + this.foreground + ")";
    }
}
