/*
 * Relays a completion: it completes the stored handler with null, then removes itself from the
 * queue it was given.
 */
package unnamed;

public final class CallbackRelay extends ResultCallbackBase {
    public final ConfigSource requestQueue;
    public final ResultHandler resultHandler;

    public CallbackRelay(ResultHandler resultHandler, ConfigSource source) {
        this.resultHandler = resultHandler;
        this.requestQueue = source;
    }

    @Override
    public final void onCompleted(int parsedSize, SourceImageInfo sourceImageInfo) {
        this.resultHandler.complete(null);
        // The cast throws ClassCastException unless the source passed in is a RequestQueue.
        RequestQueue requestQueue = (RequestQueue) this.requestQueue;
        requestQueue.remove(this);
    }
}
