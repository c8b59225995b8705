package unnamed;

/** Why screen capture or its pipeline failed. */
public enum CaptureErrorCode {
    CAPTURE_INITIALIZATION_FAILED,
    CAPTURE_UNSUPPORTED_FORMAT,
    CAPTURE_BLACK_FRAME_SECURE_CONTENT,
    GL_CONTEXT_INIT_FAILED,
    PIPELINE_UNAVAILABLE
}
