/*
 * A BaseTask that runs an optional JobRunnable. executeJob hands the job to the job's own
 * executor, and interruptJob forwards to the job; both do nothing while job is null.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public final class ScheduledTask extends BaseTask {
    public JobRunnable job;

    public ScheduledTask(TaskScheduler taskScheduler, boolean z, boolean z4) {
        super(taskScheduler, z, z4);
    }

    @Override
    public void interruptJob() {
        JobRunnable jobRunnable = this.job;
        if (jobRunnable != null) {
            jobRunnable.interrupt();
        }
    }

    @Override
    public void executeJob() {
        JobRunnable jobRunnable = this.job;
        if (jobRunnable != null) {
            try {
                jobRunnable.executor.execute(jobRunnable);
            } catch (RejectedExecutionException e) {
                jobRunnable.owner.fail(e);
            }
        }
    }

    @Override
    public void releaseResources(int i) {
        Errors.checkValue(i);
        // Inputs are cleared for every reason that reaches this line.
        this.inputs = null;
        // Reason 1 also drops the pending job.
        if (i == 1) {
            this.job = null;
        }
    }
}
