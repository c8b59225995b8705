/*
 * Adapts one task completion into a single listener call on the given executor. Each constructor
 * fixes kind by its listener type: 0 for cancel, 1 for completion, 2 for failure, 3 for success
 * and 4 for continuation. onComplete checks the finished task's state against that kind and, on a
 * match, posts a runnable carrying this adapter. onCanceled, onFailure and onSuccess instead push
 * an outcome into the stored TaskChain.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskCompletionAdapter implements TaskCompletionCallback, SuccessListener, Sizing, CancelListener {
    public final byte kind;
    public final Object lock;
    public final Executor executor;
    public final Object target;

    public TaskCompletionAdapter(Executor executor, CancelListener listener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }

    public TaskCompletionAdapter(Executor executor, CompletionListener onCompleteListener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.target = onCompleteListener;
    }

    /**
     * Kind 4 keeps the continuation in lock and the task it settles in target, with no separate
     * lock object.
     */
    public TaskCompletionAdapter(Executor executor, ZoomRatioSource continuation, TaskChain task) {
        this.kind = 4;
        this.executor = executor;
        this.lock = continuation;
        this.target = task;
    }

    public TaskCompletionAdapter(Executor executor, Sizing onFailureListener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.target = onFailureListener;
    }

    public TaskCompletionAdapter(Executor executor, SuccessListener onSuccessListener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.target = onSuccessListener;
    }

    @Override
    public final void onComplete(TaskChain task) {
        // Kind 0 fires only on cancel and kind 3 only on success. Kind 2 fires only when the task
        // is neither successful nor canceled. Kinds 1 and 4 fire on every completion.
        int i = this.kind;
        Executor executor = this.executor;
        switch (i) {
            case 0:
                if (task.canceled) {
                    synchronized (this.lock) {
                    }
                    executor.execute(new DispatchRunnable(this, (byte) 9));
                }
                return;
            case 1:
                synchronized (this.lock) {
                }
                executor.execute(new TaskDispatchRunnable(this, task, (byte) 8, false));
                return;
            case 2:
                if (task.isSuccessful() || task.canceled) {
                    return;
                }
                synchronized (this.lock) {
                }
                executor.execute(new TaskDispatchRunnable(this, task, (byte) 9, false));
                return;
            case 3:
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                    }
                    executor.execute(new TaskDispatchRunnable(this, task, (byte) 11, false));
                }
                return;
            default:
                executor.execute(new TaskDispatchRunnable(this, task, (byte) 13, false));
                return;
        }
    }

    /**
     * These three callbacks cast target to TaskChain, which only the kind 4 constructor stores, so
     * they assume that constructor was used.
     */
    @Override
    public void onCanceled() {
        ((TaskChain) this.target).setCanceled();
    }

    @Override
    public void onFailure(Exception exc) {
        ((TaskChain) this.target).setException(exc);
    }

    @Override
    public void onSuccess(Object obj) {
        ((TaskChain) this.target).setResult(obj);
    }
}
