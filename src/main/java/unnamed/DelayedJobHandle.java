/*
 * Holds one coroutine that is launched in the given scope at construction. The job and the
 * cancelled flag are both guarded by a private lock. cancel() marks the handle cancelled, cancels
 * and drops the job, then launches a follow-up coroutine in the same scope.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

public final class DelayedJobHandle {
    public boolean cancelled;
    public int generation;
    public Job job;
    public final Object lock;
    public final CoroutineScope scope;
    public final long delay;
    public final kotlin.jvm.functions.Function0 action;

    public DelayedJobHandle(CoroutineScope coroutineScope3, long delay, kotlin.jvm.functions.Function0 action) {
        coroutineScope3.getClass();
        this.scope = coroutineScope3;
        this.delay = delay;
        this.action = action;
        this.lock = new Object();
        synchronized (this.lock) {
            this.job = CoroutineLauncher.launch(this.scope, null, null, new SuspendBlock(this, null, (byte) 21), 3);
        }
    }

    public final void cancel() {
        synchronized (this.lock) {
            // A second call returns here, so the job is cancelled and the follow-up is launched at
            // most once.
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            Job cancellableJob = this.job;
            if (cancellableJob != null) {
                cancellableJob.cancel(null);
            }
            this.job = null;
        }
        // This launch happens after the synchronized block ends, so the lock is not held while the
        // new coroutine is started.
        CoroutineLauncher.launch(this.scope, null, null, new ContinuationDispatcher(this, null, (byte) 11), 3);
    }
}
