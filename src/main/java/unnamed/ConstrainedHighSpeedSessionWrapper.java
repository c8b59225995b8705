/*
 * Wraps a camera2 constrained high-speed capture session in SessionBase and hands it back through
 * unwrap.
 */
package unnamed;

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;

public final class ConstrainedHighSpeedSessionWrapper extends SessionBase {
    public final CameraConstrainedHighSpeedCaptureSession highSpeedSession;

    public ConstrainedHighSpeedSessionWrapper(CaptureSessionFactory factory, CameraConstrainedHighSpeedCaptureSession session, SessionStateCallback callback, Handler handler) {
        super(factory, session, callback, handler);
        // getClass throws NullPointerException on a null callback or handler.
        callback.getClass();
        handler.getClass();
        this.highSpeedSession = session;
    }

    @Override
    public final Object unwrap(Class clazz) {
        // Only the exact session class returns the stored session; other classes go to
        // SessionBase.
        return clazz.equals(CameraConstrainedHighSpeedCaptureSession.class) ? this.highSpeedSession : super.unwrap(clazz);
    }
}
