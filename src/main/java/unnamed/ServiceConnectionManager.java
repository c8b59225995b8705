/*
 * Manages a service binding for one action and intent. Work submitted through execute is wrapped
 * and posted to a handler created for the action, and each listener is notified on its own
 * handler. The bound flag, service interface and connection start unset and are not assigned by
 * the code here.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ServiceConnectionManager {
    public final Context context;
    public boolean bound;
    public final String action;
    public final Intent intent;
    public final ConnectionCallback callback;
    public final ValueHolder3 handler;
    public IInterface service;
    public final ArrayList pendingTasks = new ArrayList<>();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public final DeathRecipientImpl deathRecipient;
    public ServiceConnectionImpl connection;

    public ServiceConnectionManager(Context context, String action, Intent intent, ConnectionCallback connectionCallback) {
        this.context = context;
        this.action = action;
        this.intent = intent;
        this.callback = connectionCallback;
        // The handler holder is built once per manager from the action, and each post calls get()
        // on it to obtain the Handler.
        this.handler = njb.b(new PlayCoreTaskHelper(action, (byte) 25, false));
        this.deathRecipient = new DeathRecipientImpl(this, (byte) 1);
    }

    public final void execute(Runnable runnable) {
        postToMainThread(new FutureListenerTask(this, runnable, (byte) 20));
    }

    /**
     * The copy-on-write list lets listeners be added or removed while this loop runs; the loop
     * sees the list as it was when iteration began.
     */
    public final void notifyListeners() {
        for (CacheStore cacheStore : (CopyOnWriteArrayList<CacheStore>) this.listeners) {
            ((Handler) cacheStore.holder.handler.get()).post(new ListenerNotifier(cacheStore, (byte) 22));
        }
    }

    /**
     * Every runnable is wrapped in a ModeRunnable before posting, including those from execute,
     * which are already wrapped in a FutureListenerTask.
     */
    public final void postToMainThread(Runnable runnable) {
        ((Handler) this.handler.get()).post(new ModeRunnable(runnable, (byte) 2));
    }
}
