package unnamed;

import android.app.Activity;

/**
 * One consent information update (kind 5), run on the consent state's executor: the update, then the form step
 * ([formLoader]), then [completion] hears that gathering is over. UMP is not served, so the update has nothing to
 * fetch: consent stays as the stand-in reports it (no ads may be requested) and the form step runs at once.
 */
public final class ConsentRequestTask implements Runnable {
    public final ExecutorHolder executorHolder;
    public final Activity activity;
    public final RequestTracker tracker;
    public final ConsentFormLoader formLoader;
    public final ConsentCallback completion;
    public final byte kind;

    public ConsentRequestTask(ExecutorHolder executorHolder, Activity activity, RequestTracker tracker, ConsentFormLoader formLoader, ConsentCallback completion, byte kind) {
        this.executorHolder = executorHolder;
        this.activity = activity;
        this.tracker = tracker;
        this.formLoader = formLoader;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        formLoader.run();
    }
}
