package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The answer to the in-app review request (FragmentTaskLambda's review prompt, every fifth
 * session): a granted request uses up this session count (ReviewPrompter.recordPrompt), as the TV
 * branch does without a flow; a refused one leaves it, so the next launch of the same count asks
 * again. Launching the flow itself (ReviewManager.launchReviewFlow) is not part of the Play Review
 * stand-in, whose requests always fail.
 */
public final class ReviewFlowListener implements OnCompleteListener {
    public final int sessionCount;
    public final ReviewPrompter prompter;

    public ReviewFlowListener(int sessionCount, ReviewPrompter prompter) {
        this.sessionCount = sessionCount;
        this.prompter = prompter;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            this.prompter.recordPrompt(this.sessionCount);
        }
    }
}
