/*
 * Routes connection results to the EventHandler registered under this dispatcher's key in the
 * host's eventHandlers map. postEvent queues a PostedEvent on the host's handler, and
 * dispatchEvent does the lookup and the call.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class EventDispatcher implements ClientCallbacks {
    public final DispatchHost manager;
    public final ScopedGoogleApiClient config;
    public AccountAccessor state = null;
    public Set listeners = null;
    public boolean paused = false;
    public final EventKey key;

    public EventDispatcher(DispatchHost host, ScopedGoogleApiClient googleApiClient, EventKey eventKey) {
        Objects.requireNonNull(host);
        manager = host;
        config = googleApiClient;
        key = eventKey;
    }

    public final void dispatchEvent(com.google.android.gms.common.ConnectionResult connectionResult) {
        final EventHandler listener;

        // The handler is looked up on each call rather than cached; when none is registered the
        // result is dropped.
        listener = (EventHandler) manager.eventHandlers.get(key);
        if (listener != null) {
            listener.handle(connectionResult);
        }
    }

    /**
     * Posts a new event to the host's handler, which dispatches it.
     * @param connectionResult The event to dispatch.
     */
    @Override
    public final void postEvent(final com.google.android.gms.common.ConnectionResult connectionResult) {
        Runnable dispatchRunnable = new PostedEvent(this, connectionResult, (byte) 4, false);
        manager.handler.post(dispatchRunnable);
    }
}
