package unnamed;

/** The outcome of an asynchronous job: its value, or why it failed (a future callback). */
public interface ExportCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
