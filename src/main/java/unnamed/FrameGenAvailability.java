package unnamed;

/** Whether this device can run frame generation: still being checked, available, or not. */
public enum FrameGenAvailability {
    CHECKING,
    AVAILABLE,
    UNAVAILABLE
}
