package unnamed;

/** The synthesis mode for the next pair, and since when FULL_AI has been wanted again (0: not waiting). */
public final class ModeDecision {
    public final InterpolationMode mode;
    public final long since;

    public ModeDecision(InterpolationMode mode, long since) {
        this.mode = mode;
        this.since = since;
    }
}
