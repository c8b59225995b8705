package unnamed;

/** How the output is upscaled; the renderer presents at capture size, so NONE. */
public enum UpscaleMode {
    NONE
}
