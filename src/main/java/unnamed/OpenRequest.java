package unnamed;

/** Opens the camera [id]; [deferred] completes once the request is served or dropped. */
public final class OpenRequest extends SessionRequest {
    public final String id;
    public final DeferredCompletable deferred;

    public OpenRequest(String id, DeferredCompletable deferred) {
        this.id = id;
        this.deferred = deferred;
    }

    @Override
    public String toString() {
        return "OpenRequest(" + TraceNames.formatCameraId(this.id) + ")";
    }
}
