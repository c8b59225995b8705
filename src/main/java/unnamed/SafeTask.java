/*
 * Provides a Runnable base whose run calls execute. Any Exception is passed to the completion
 * source when one was given, and dropped otherwise.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class SafeTask implements Runnable {
    public final TaskCompletionSource store;

    public abstract void execute();

    public SafeTask(TaskCompletionSource data)
    {
        store = data;
    }
    public SafeTask()
    {
        store = null;
    }

    @Override
    public final void run() {
        try {
            execute();
        }
        catch (Exception e) {
            // Only Exception is caught; an Error still propagates out of run.
            if (store != null)
                store.setException(e);
        }
    }
}
