package unnamed;

/** The frame just drawn: the capture time it stands for (latency is measured from it) and whether it was generated. */
public final class PresentedFrame {
    public final long submitTimeNanos;
    public final boolean generated;

    public PresentedFrame(long submitTimeNanos, boolean generated) {
        this.submitTimeNanos = submitTimeNanos;
        this.generated = generated;
    }
}
