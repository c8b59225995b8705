package unnamed;

/** Whether frames are warped, and where. */
public enum WarpBackend {
    DISABLED,
    GPU_SHADER
}
