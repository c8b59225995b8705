/*
 * Reacts to the remote binder's death: it logs, passes holder.pending.get() to
 * StringFormatter.checkNotNull, hands each listener a RemoteException naming the holder, clears
 * the listeners, and then releases the holder under its lock.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    public final ServiceHolder holder;

    public BinderDeathHandler(ServiceHolder serviceHolder) {
        this.holder = serviceHolder;
    }

    @Override
    public final void binderDied() {
        this.holder.state.report("reportBinderDeath");
        StringFormatter.checkNotNull(this.holder.pending.get());
        this.holder.state.report("%s : Binder has died.", this.holder.name);
        ArrayList listeners = this.holder.listeners;
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((DeathCallback) listeners.get(i)).onDeath(new RemoteException(String.valueOf(this.holder.name).concat(" : Binder has died.")));
        }
        // The list is cleared only after every listener has been called, and releaseLocked runs
        // only while holder.lock is held.
        this.holder.listeners.clear();
        synchronized (this.holder.lock) {
            this.holder.releaseLocked();
        }
    }
}
