package unnamed;

/**
 * A captured frame's metadata (camera2-pipe's FrameMetadata view): getResultOfType gives the
 * platform object behind it (the CaptureResult or TotalCaptureResult), or null for other types.
 */
public interface CameraFrameData {
    Object getResultOfType(Class cls);
}
