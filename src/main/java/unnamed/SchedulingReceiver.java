/*
 * On any broadcast, hands the pending task to its owner's executor once the task reports ready.
 * The receiver then unregisters itself and forgets the task.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

public final class SchedulingReceiver extends BroadcastReceiver {
    public ScheduledTask pending;

    @Override
    public synchronized void onReceive(Context context, Intent unusedIntent) {
        if (pending == null) {
            return;
        }
        if (!pending.isReady()) {
            return;
        }
        TaskOwner owner = (TaskOwner) pending.owner;
        owner.executor.schedule(pending, 0, TimeUnit.SECONDS);
        // These steps run inside the synchronized method, so a second broadcast finds pending
        // already null and returns early.
        context.unregisterReceiver(this);
        pending = null;
    }
}
