package unnamed;

/** A task queued on a SerialExecutor2: runs it, then lets the executor start the next one. */
public final class SerialTask implements Runnable {
    public final SerialExecutor2 executor;
    public final Runnable task;
    public final byte kind;

    public SerialTask(SerialExecutor2 executor, Runnable task, byte kind) {
        this.executor = executor;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
