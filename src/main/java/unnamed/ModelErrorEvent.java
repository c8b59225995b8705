package unnamed;

/** A model that failed (asset check, session build or inference): its key and the reason, for the issue reporter. */
public final class ModelErrorEvent {
    public final String modelKey;
    public final String message;

    public ModelErrorEvent(String modelKey, String message) {
        this.modelKey = modelKey;
        this.message = message;
    }
}
