package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class Camera2CaptureCallbackWrapper extends pu0 {
    public final CameraCaptureSession.CaptureCallback callback;

    public Camera2CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback captureCallback) {
        this.callback = captureCallback;
    }
}
