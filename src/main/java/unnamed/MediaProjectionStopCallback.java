/*
 * When the media projection stops, this posts a ControllerTask built with the owning MemoryMonitor
 * and code 3 onto that monitor's main handler.
 */
package unnamed;

import android.media.projection.MediaProjection;

public final class MediaProjectionStopCallback extends MediaProjection.Callback {
    public final MemoryMonitor service;

    public MediaProjectionStopCallback(MemoryMonitor service) {
        super();
        this.service = service;
    }

    @Override
    public final void onStop() {
        MemoryMonitor service = this.service;
        service.mainHandler.post(new ControllerTask(service, (byte) 3));
    }
}
