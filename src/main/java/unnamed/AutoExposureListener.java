/*
 * Watches camera capture results for each frame and completes the shared deferred with 0 once
 * auto-exposure has settled with zero exposure compensation. When an AE state is reported, it must
 * be 2, 3 or 4. When no AE state is reported, zero compensation alone is enough.
 */
package unnamed;
import kotlinx.coroutines.CompletableDeferred;

import android.hardware.camera2.CaptureResult;

public final class AutoExposureListener implements ResultListener3 {
    public final DeferredCompletable deferred;

    public AutoExposureListener(DeferredCompletable deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void onResult(RequestMetadata request, long frameNumber, FrameInfo result) {
        Integer completion = 0;
        FrameMetadata metadata = (FrameMetadata) result.metadata;
        Integer aeState = metadata.captureValues.get(CaptureResult.CONTROL_AE_STATE);
        Integer compensation = metadata.captureValues.get(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION);
        CompletableDeferred target = this.deferred;
        if (aeState != null && compensation != null) {
            int state = aeState;
            // Converged, locked or flash required
            if ((state == 2 || state == 3 || state == 4) && compensation.intValue() == 0) {
                target.complete(completion);
                return;
            }
        } else if (compensation != null && compensation.intValue() == 0) {
            target.complete(completion);
        }
    }
}
