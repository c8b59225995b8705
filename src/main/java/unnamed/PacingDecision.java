package unnamed;

/**
 * How many in-between frames a pair gets when the display rate is not a whole multiple of the
 * capture rate: the ratio's fraction is carried over as debt to the next pair, so 144 Hz over 60
 * fps alternates between one and two in-between frames.
 */
public final class PacingDecision {
    public final int frames;
    public final double debt;

    public PacingDecision(int frames, double debt) {
        this.frames = frames;
        this.debt = debt;
    }

    /** At most three in-between frames; invalid rates give none and clear the debt. */
    public static PacingDecision plan(long intervalNanos, float displayRate, float captureRate, double debt) {
        float capture = captureRate > 0.0F && Math.abs(captureRate) <= Float.MAX_VALUE ? captureRate
                : intervalNanos > 0L ? 1E09F / intervalNanos : 0.0F;
        if (!(capture > 0.0F) || !(displayRate > 0.0F) || !(Math.abs(displayRate) <= Float.MAX_VALUE)) {
            return new PacingDecision(0, 0.0);
        }
        double slots = displayRate / (double) capture + debt;
        double whole = Math.floor(slots);
        int frames = (int) Math.max(0.0, Math.min(3.0, whole - 1.0));
        return new PacingDecision(frames, slots - whole);
    }
}
