package unnamed;

/** How captured frames reach the GL renderer. */
public enum CaptureBackend {
    HARDWARE_BUFFER_ZERO_COPY,
    IMAGE_READER_GPU_ONE_COPY,
    CPU_UPLOAD,
    UNAVAILABLE
}
