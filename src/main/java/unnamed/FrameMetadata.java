package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Objects;

/**
 * Pairs one capture result with the id of the camera that produced it; the constructor rejects
 * null for either.
 */
public final class FrameMetadata implements CameraFrameData, AdaptableValue {
    public final CaptureResult captureResult;
    public final String cameraId;

    public FrameMetadata(CaptureResult captureResult, String cameraId) {
        Objects.requireNonNull(captureResult);
        Objects.requireNonNull(cameraId);
        this.captureResult = captureResult;
        this.cameraId = cameraId;
    }

    @Override
    public Object getResultOfType(Class cls) {
        // CaptureResult returns the stored result, and TotalCaptureResult returns it only when it
        // is a total result; any other class gives null.
        if (cls.equals(CaptureResult.class)) {
            Objects.requireNonNull(this.captureResult);
            return this.captureResult;
        } else if (cls.equals(TotalCaptureResult.class) && this.captureResult instanceof TotalCaptureResult) {
            return this.captureResult;
        } else {
            return null;
        }
    }

    /** AdaptableValue's form of the same unwrap: getResultOfType. */
    @Override
    public Object getAdapter(Class cls) {
        return getResultOfType(cls);
    }

    public String toString() {
        return "FrameMetadata(camera: " + TraceNames.formatCameraId(this.cameraId) + ", frameNumber: " + this.captureResult.getFrameNumber() + ")";
    }
}
