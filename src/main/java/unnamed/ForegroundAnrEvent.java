package unnamed;

/**
 * A main-thread stall past the foreground timeout while the app is in front (AnrWatchdog.checkWindow);
 * shaped like its background sibling BackgroundWarning.
 */
public final class ForegroundAnrEvent implements AnrEvent {
    public final long durationMs;

    public ForegroundAnrEvent(long j) {
        this.durationMs = j;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ForegroundAnrEvent) && this.durationMs == ((ForegroundAnrEvent) obj).durationMs;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.durationMs);
    }

    @Override
    public final String toString() {
        return "ForegroundAnrEvent(durationMs=" + this.durationMs + ")";
    }
}
