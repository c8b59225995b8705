package unnamed;

/**
 * The AI advisor's latest decision (ScoreSource.advisorDecision): the power mode it prefers and whether it may switch
 * to it by itself. Written from StatusBuilder, its one reader.
 */
public final class AdvisorDecision {
    public final PowerMode preferredMode;
    public final boolean autoSwitch;

    public AdvisorDecision(PowerMode preferredMode, boolean autoSwitch) {
        this.preferredMode = preferredMode;
        this.autoSwitch = autoSwitch;
    }
}
