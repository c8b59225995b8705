/*
 * Immutable warning event carrying a duration in milliseconds. Equality, hash code and string form
 * depend only on that duration, so two warnings with the same duration act as the same key in sets
 * and maps.
 */
package unnamed;

public final class BackgroundWarning implements WarningEvent {
    public final long durationMs;

    public BackgroundWarning(long j) {
        this.durationMs = j;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BackgroundWarning) && this.durationMs == ((BackgroundWarning) obj).durationMs;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.durationMs);
    }

    @Override
    public final String toString() {
        return "BackgroundWarning(durationMs=" + this.durationMs + ")";
    }
}
