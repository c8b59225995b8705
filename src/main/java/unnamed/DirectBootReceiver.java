/*
 * Receiver that acts only on its first broadcast: it unregisters itself, runs the task on the
 * executor and passes the resulting future to callback. The caller supplies the AtomicBoolean, and
 * once it is true this receiver does nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DirectBootReceiver extends BroadcastReceiver {
    public final Context context;
    public final p57 callback;
    public final DirectBootCallable task;
    public final Executor executor;
    public final AtomicBoolean unlocked;

    public DirectBootReceiver(AtomicBoolean unlocked, Context context, p57 callback, DirectBootCallable task, Executor executor) {
        this.unlocked = unlocked;
        this.context = context;
        this.callback = callback;
        this.task = task;
        this.executor = executor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.unlocked.compareAndSet(false, true)) {
            try {
                // unregisterReceiver throws IllegalArgumentException if the receiver is no longer
                // registered. That exception is logged, and the task still runs.
                this.context.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                Log.w("DirectBootUtils", "Failed to unregister receiver", e);
            }
            t1 future = this.callback;
            DirectBootCallable callable = this.task;
            Executor executor = this.executor;
            // Run the task on the executor and hand its future to the callback future
            w88 futureTask = new w88();
            futureTask.h = new u88(futureTask, callable);
            executor.execute(futureTask);
            // The callback gets the future as soon as the task is queued, before the task has
            // necessarily finished.
            future.p(futureTask);
        }
    }
}
