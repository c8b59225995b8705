package unnamed;

/** Closes the cameras; [deferred] completes when done. Everything queued before it is dropped. */
public final class CloseRequest extends SessionRequest {
    public final DeferredCompletable deferred;

    public CloseRequest(DeferredCompletable deferred) {
        this.deferred = deferred;
    }

    @Override
    public String toString() {
        return "CloseRequest";
    }
}
