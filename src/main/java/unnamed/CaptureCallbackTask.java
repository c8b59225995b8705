/*
 * Carries one camera2 capture callback call over to another thread as a Runnable. It holds the
 * session, the request, the timestamp and the frame number taken when the event fired. When run,
 * kind 0 forwards them as a readout-started event, and any other kind forwards them to
 * onCaptureStarted on the wrapped callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureCallbackTask implements Runnable {
    public final byte kind;
    public final Camera2CaptureCallbackWrapper wrapper;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestamp;
    public final long frameNumber;

    public CaptureCallbackTask(Camera2CaptureCallbackWrapper wrapper, CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber, byte kind) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.session = session;
        this.request = request;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Camera2CaptureCallbackWrapper wrapper = this.wrapper;
        CameraCaptureSession session = this.session;
        CaptureRequest request = this.request;
        long timestamp = this.timestamp;
        long frameNumber = this.frameNumber;
        switch (this.kind) {
            case 0:
                // onReadoutStarted was added in API 34, so the call goes through the compat class
                // rather than being made on the callback directly.
                androidx.camera.camera2.compat.Api34Compat.onReadoutStarted(wrapper.callback, session, request, timestamp, frameNumber);
                return;
            default:
                wrapper.callback.onCaptureStarted(session, request, timestamp, frameNumber);
                return;
        }
    }
}
