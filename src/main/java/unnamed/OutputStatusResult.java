package unnamed;

/** A public status with the output fps it may show. */
public final class OutputStatusResult {
    public final FrameGenStatus status;
    public final int fps;

    public OutputStatusResult(FrameGenStatus status, int fps) {
        this.status = status;
        this.fps = fps;
    }
}
