package unnamed;

import androidx.camera.core.RotationProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One listener of a RotationProvider with the executor it is called on (CameraX's
 * RotationProvider.ListenerWrapper). Once removed it is disabled, so a rotation already queued on
 * the executor is dropped.
 */
public final class RotationListenerWrapper {
    public final RotationProvider.Listener listener;
    public final Executor executor;
    public final AtomicBoolean enabled = new AtomicBoolean(true);

    public RotationListenerWrapper(RotationProvider.Listener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    public final void onRotationChanged(int rotation) {
        this.executor.execute(() -> {
            if (this.enabled.get()) {
                this.listener.onRotationChanged(rotation);
            }
        });
    }
}
