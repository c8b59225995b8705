package unnamed;

/**
 * The runtime's start-up check (StatusBuilder's third input): the current phase ("failed" when it failed), whether it
 * completed, and the error text (null when none). Written from StatusBuilder, its one reader.
 */
public final class StartupStatus {
    public final String phase;
    public final boolean completed;
    public final String error;

    public StartupStatus(String phase, boolean completed, String error) {
        this.phase = phase;
        this.completed = completed;
        this.error = error;
    }
}
