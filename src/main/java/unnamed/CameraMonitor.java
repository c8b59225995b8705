package unnamed;

import android.content.Context;

import java.util.List;

/** Watches camera availability for the camera factory: the pipe's events, on the factory's scope, for its camera ids. */
public final class CameraMonitor {
    public final EventSource source;
    public final ContextCoroutineScope scope;
    public final List cameraIds;
    public final Context context;

    public CameraMonitor(EventSource source, ContextCoroutineScope scope, List cameraIds, Context context) {
        this.source = source;
        this.scope = scope;
        this.cameraIds = cameraIds;
        this.context = context;
    }
}
