/*
 * Ties the held job to the job returned by getJob(): cancelWithCause forwards the cause to that
 * job's tryCancel, and onCancelled removes that job from the held job's children.
 */
package unnamed;
import kotlinx.coroutines.Job;

public final class ChildJobHandle extends JobHandleBase implements JobHandle {
    public final Job job;

    public ChildJobHandle(Job awaitableDeferred) {
        this.job = awaitableDeferred;
    }

    @Override
    public final boolean cancelWithCause(Throwable th) {
        CoroutineJob job = getJob();

        return job.tryCancel(th);
    }

    @Override
    public final CoroutineJob getParent() {
        return getJob();
    }

    @Override
    public final boolean handlesCancellation() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable th) {
        this.job.removeChild(getJob());
    }
}
