package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A request's tracker: the consent request AdManager starts (kind 0; UMP's internal request record) and the keys
 * still in flight, which SuspendingTask's expire step drops a minute after each request.
 */
public final class RequestTracker {
    public final byte kind;
    public final ConcurrentHashMap inFlight = new ConcurrentHashMap();

    public RequestTracker(byte kind) {
        this.kind = kind;
    }
}
