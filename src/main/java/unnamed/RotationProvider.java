package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.OrientationEventListener;

import java.util.LinkedHashMap;
import java.util.concurrent.ScheduledExecutorService;

public final class RotationProvider {
    public Handler handler;
    public HandlerThread handlerThread;
    public final Lazy supportedLazy;
    public final Context appContext;
    public final Object lock;
    public OrientationEventListener orientationSource;
    public volatile boolean started;
    public final LinkedHashMap listeners;
    /**
     * -1 means no rotation is known yet; the value is reset to -1 when the last listener leaves.
     */
    public volatile int lastRotation;

    public RotationProvider(final Context context) {
        this.lock = new Object();
        this.listeners = new LinkedHashMap();
        this.lastRotation = -1;
        this.supportedLazy = LazyKt.lazy(new Callback4(this, (byte) 9));
        final Context applicationContext = context.getApplicationContext();
        // Only the application context is kept, so a short-lived context passed in is not
        // retained.
        this.appContext = applicationContext;
    }
    
    public final void addListener(final ScheduledExecutorService scheduledExecutorService, final androidx.camera.core.RotationProvider.Listener listener) {
        synchronized (this.lock) {
            // While started is set, or when rotation sensing is reported unsupported, the listener
            // is not registered.
            if (this.started) {
                return;
            }
            if (!(Boolean) this.supportedLazy.getValue()) {
                return;
            }
            final RotationListenerWrapper entry = new RotationListenerWrapper(listener, scheduledExecutorService);
            this.listeners.put(listener, entry);
            // A newly added listener gets the last known rotation at once instead of waiting for
            // the next change.
            final int lastRotation = this.lastRotation;
            if (lastRotation != -1) {
                entry.onRotationChanged(lastRotation);
            }
            // Only the change from zero listeners to one starts sensing; re-adding the same
            // listener replaces its entry without changing the size.
            if (this.listeners.size() == 1) {
                if (this.handlerThread == null) {
                    final HandlerThread handlerThread = new HandlerThread("CameraX-RotationProvider");
                    handlerThread.start();
                    this.handlerThread = handlerThread;
                    this.handler = new Handler(handlerThread.getLooper());
                }
                final Handler handler = this.handler;
                if (handler != null) {
                    handler.post(new ClickDispatcher2(this, (byte) 16));
                }
            }
        }
    }
    
    public final void removeListener(final androidx.camera.core.RotationProvider.Listener listener) {
        synchronized (this.lock) {
            final RotationListenerWrapper entry = (RotationListenerWrapper) this.listeners.get(listener);
            if (entry != null) {
                entry.enabled.set(false);
                this.listeners.remove(listener);
            }
            if (this.listeners.isEmpty()) {
                // The current thread, source and handler are captured before the fields are
                // nulled, so the posted release still gets them; it runs on the very thread it
                // releases.
                final HandlerThread handlerThread = this.handlerThread;
                final OrientationEventListener orientationSource = this.orientationSource;
                final Handler handler = this.handler;
                if (handler != null) {
                    handler.post(new OrientationListenerReleaser(orientationSource, handlerThread, (byte) 1));
                }
                this.handlerThread = null;
                this.handler = null;
                this.orientationSource = null;
                this.lastRotation = -1;
            }
        }
    }
}
