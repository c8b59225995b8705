package unnamed;

/** The public status, the output fps shown and the source fps. */
public final class OutputState {
    public final FrameGenStatus status;
    public final int fps;
    public final int sourceFps;

    public OutputState(FrameGenStatus status, int fps, int sourceFps) {
        this.status = status;
        this.fps = fps;
        this.sourceFps = sourceFps;
    }
}
