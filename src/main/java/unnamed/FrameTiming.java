package unnamed;

/** MiscUtils.computeTiming's result: the whole frames to skip (0-based) and the fraction left over. */
public final class FrameTiming {
    public final int frames;
    public final double fraction;

    public FrameTiming(int frames, double fraction) {
        this.frames = frames;
        this.fraction = fraction;
    }
}
