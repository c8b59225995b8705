/*
 * Adapter that links a task to a TaskChain consumer. dispatch posts a DispatchRunnable on the
 * executor, built with code 6 or 7 depending on mode. The success, failure and cancel callbacks
 * each pass their outcome straight to the consumer.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallback2 implements TaskCompletionHandler, SuccessListener, Sizing, FailureListener {
    public final TaskChain consumer;
    public final TaskCallback callback;
    public final Executor executor;
    public final byte mode;

    public ExecutorCallback2(Executor executor, TaskCallback callback, TaskChain taskChain, byte mode) {
        this.mode = mode;
        this.executor = executor;
        this.callback = callback;
        this.consumer = taskChain;
    }

    @Override
    public final void dispatch(TaskChain taskChain) {
        switch (mode) {
            case 0:
                // This object is handed to the runnable, so the work runs on the executor's thread
                // rather than the caller's.
                executor.execute(new DispatchRunnable(this, taskChain, (byte) 6, false));
                break;
            // Every mode other than 0 uses code 7.
            default:
                executor.execute(new DispatchRunnable(this, taskChain, (byte) 7, false));
                break;
        }
    }

    @Override
    public void onCancelled() {
        this.consumer.setCancelled();
    }

    @Override
    public void onFailure(Exception exc) {
        this.consumer.setException(exc);
    }

    @Override
    public void onSuccess(Object x) {
        this.consumer.setResult(x);
    }
}
