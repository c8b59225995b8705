/*
 * Listener that asks the held ActivityHolder to show its review prompt for the stored callback id,
 * but only when the finished task succeeded.
 */
package unnamed;

public final class CompletionForwarder implements CompletionListener {
    public final ActivityHolder target;
    public final int callbackId;

    public CompletionForwarder(int i, ActivityHolder activityHolder) {
        this.target = activityHolder;
        this.callbackId = i;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task taskChain) {
        // A null task fails here with NullPointerException.
        taskChain.getClass();
        if (!taskChain.isSuccessful()) {
            return;
        }
        this.target.showReviewPrompt(this.callbackId);
    }
}
