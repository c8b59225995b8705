package unnamed;

/** Whether frames are blended, and where. */
public enum BlendBackend {
    DISABLED,
    GPU_BLEND
}
