package unnamed;

/** Whether an AI-interpolated frame is ready, still pending, or can't be had. */
public enum FrameStatus {
    PENDING,
    READY,
    UNAVAILABLE
}
