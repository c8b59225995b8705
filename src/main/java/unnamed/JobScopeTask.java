package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A SoundWave use case over the offer/promotion settings (ServiceLocator.getJobScope()), kinds 0 and 1
 * (LazyServiceProvider kind 5). Only its construction shows in the tree: what each kind does shows
 * nowhere, so it holds its arguments and runs nothing.
 */
public final class JobScopeTask {
    public final JobScope scope;
    public final Continuation completion;
    public final byte kind;

    public JobScopeTask(JobScope scope, Continuation completion, byte kind) {
        this.scope = scope;
        this.completion = completion;
        this.kind = kind;
    }
}
