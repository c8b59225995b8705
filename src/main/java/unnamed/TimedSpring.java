package unnamed;

/** A spring with the frame time it was last advanced at (SelectionIndicator's fade). */
public final class TimedSpring {
    public final ClampedSpring spring;
    public long lastFrameTime;

    public TimedSpring(ClampedSpring spring) {
        this.spring = spring;
    }
}
