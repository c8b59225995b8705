package unnamed;

/**
 * One inference of a model, for the intelligence telemetry: the model key, the backend that ran it
 * ("none"/"unknown" when not known), the error code (null on success) and the time it took (ms).
 */
public final class InferenceTelemetryEvent {
    public final String modelKey;
    public final String backend;
    public final String error;
    public final long elapsedMs;

    public InferenceTelemetryEvent(String modelKey, String backend, String error, long elapsedMs) {
        this.modelKey = modelKey;
        this.backend = backend;
        this.error = error;
        this.elapsedMs = elapsedMs;
    }
}
