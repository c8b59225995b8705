package unnamed;

/** The frame-generation mode the service runs in: off, a safe boost of the display rate, or the experimental external-capture frame generation. */
public enum FrameGenMode {
    OFF,
    SAFE_BOOST,
    EXPERIMENTAL_EXTERNAL_CAPTURE_FRAME_GEN
}
