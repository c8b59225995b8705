package unnamed;

/**
 * The sample ModelSessionManager.recordOutputSample hands BackgroundTaskCoroutine kind 0 for a model key's
 * background task: the session manager and its own copy of the values of one run.
 */
public final class OutputSample implements TaskCallback {
    public final ModelSessionManager manager;
    public final float[] values;

    public OutputSample(ModelSessionManager manager, float[] values) {
        this.manager = manager;
        this.values = values;
    }
}
