/*
 * Two callbacks on a StreamingController. apply starts the controller's lifecycle and returns its
 * future, and applyValue switches the controller to STREAMING mode.
 */
package unnamed;

/** @noinspection unused*/
public final class StreamingModeCallback implements ValueFunction, g63 {
    public final StreamingController controller;

    public StreamingModeCallback(StreamingController streamingController) {
        this.controller = streamingController;
    }

    @Override
    public ListenableFuture2 apply(Object voidValue) {
        // The input is cast to Void, so any argument other than null fails with
        // ClassCastException.
        voidValue = (Void) voidValue;
        return this.controller.lifecycle.start();
    }

    @Override
    public Object applyValue(Object voidValue) {
        Void voidValue2 = (Void) voidValue;
        StreamingController streamingController = this.controller;
        StreamMode streamMode =
                StreamMode.STREAMING;
        streamingController.setMode(streamMode);
        // Always returns null, since the result is used only for its side effect.
        return null;
    }
}
