package unnamed;

/** The experimental controller's held run state and the end of its draw-path cooldown. */
public final class FrameGenStateHolder {
    public Object state = FrameGenRunState.OFF;
    public long cooldownUntilNanos;
}
