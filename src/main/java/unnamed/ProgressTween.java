package unnamed;

/**
 * A move from start to end driven by a 0-to-1 spring (interpolator); running until the spring
 * settles at 1 (SelectionIndicator's slide from one item to another).
 */
public final class ProgressTween {
    public final ClampedSpring interpolator = new ClampedSpring();
    public boolean running;
    public long lastFrameTime;
    public float start;
    public float end;

    /** Starts a move from start to end at frame time now. */
    public void start(float start, float end, long now) {
        this.start = start;
        this.end = end;
        interpolator.state = new SpringState(0.0f);
        interpolator.setPosition(1.0f);
        lastFrameTime = now;
        running = true;
    }
}
