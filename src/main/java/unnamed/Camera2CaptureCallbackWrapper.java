/*
 * Holds a camera2 session CaptureCallback inside a CameraX CameraCaptureCallback, so the camera2
 * callback can be passed wherever the CameraX type is expected.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import androidx.camera.core.impl.CameraCaptureCallback;

public final class Camera2CaptureCallbackWrapper extends CameraCaptureCallback {
    public final CameraCaptureSession.CaptureCallback callback;

    public Camera2CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback captureCallback) {
        this.callback = captureCallback;
    }
}
