/*
 * Wraps a Runnable and runs it under one of four behaviours chosen by a byte kind; only kind 2
 * also forwards toString to the wrapped task.
 */
package unnamed;

public final class KindedRunnable implements Runnable {

    public final byte kind;

    public final Runnable task;

    public KindedRunnable(Runnable task, byte kind) {
        this.kind = kind;
        this.task = task;
    }

    // The kind selects the thread priority and error handling used around the task.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Thread priority 10 is Android's background level, and the new priority stays on
                // the executing thread after the task ends.
                android.os.Process.setThreadPriority(10);
                this.task.run();
                return;
            case 1:
                try {
                    this.task.run();
                } catch (Exception e) {
                    RadixChecks.logError("Executor", "Background execution failure.", e);
                }
                return;
            case 2:
                this.task.run();
                return;
            default:
                // Any kind other than 0, 1 or 2 first resets the thread to priority 0.
                android.os.Process.setThreadPriority(0);
                this.task.run();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}
