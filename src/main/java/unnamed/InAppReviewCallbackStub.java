/*
 * Binder stub for the in-app review service callback that holds a ResourceProvider and the
 * TaskCompletionSource to complete.
 */
package unnamed;

public final class InAppReviewCallbackStub extends BinderStub {
    public final ResourceProvider requestHandler;
    public final PlayCoreTaskHelper callbackWrapper = new PlayCoreTaskHelper("OnRequestInstallCallback", (byte) 27);
    public final TaskCompletionSource taskSource;

    public InAppReviewCallbackStub(ResourceProvider resourceProvider, TaskCompletionSource taskCompletionSource) {
        super((byte) 7);
        this.requestHandler = resourceProvider;
        // Registers this stub under the IInAppReviewServiceCallback interface descriptor.
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.taskSource = taskCompletionSource;
    }
}
