/*
 * Tracks asset pack connectivity and listeners through a shared AssetState and starts background
 * updates. setOnline and registerListener first check, under the state's lock, whether the state
 * already has a ready value. They then change the state under that lock and call update. Only when
 * no ready value was seen do they queue an UpdateTask on the executor from the second
 * ExecutorProvider. Registering a listener adds it to two lists: the ListenerRegistry2 and the
 * AssetState's own list, each under its own lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AssetPackManager {
    public static final PlayCoreTaskHelper LOG = new PlayCoreTaskHelper("AssetPackManager", (byte) 24);
    public final Downloader downloader;
    public final DoubleStore storage;
    public final MainHandler handler;
    public final ExecutorProvider executorProvider;
    public boolean isUpdating;
    public final ExecutorProvider mainExecutorProvider;
    public final ListenerRegistry2 listeners;
    public final SessionStore3 sessionStore;
    public final AssetState state;

    public AssetPackManager(SessionStore3 sessionStore, ExecutorProvider executorProvider, AssetState assetState, ListenerRegistry2 listenerRegistry2, Downloader downloader, DoubleStore storage, ExecutorProvider executorProvider2, MainHandler mainHandler) {
        new Handler(Looper.getMainLooper());
        this.sessionStore = sessionStore;
        // The first ExecutorProvider argument is stored as mainExecutorProvider and the second as
        // executorProvider, which is the one later used to run UpdateTask.
        this.mainExecutorProvider = executorProvider;
        this.state = assetState;
        this.listeners = listenerRegistry2;
        this.downloader = downloader;
        this.storage = storage;
        this.executorProvider = executorProvider2;
        this.handler = mainHandler;
    }

    public final void setOnline(boolean online) {
        boolean isReady;
        AssetState assetState = this.state;
        synchronized (assetState) {
            // The ready check runs in its own lock before online changes, so a state that becomes
            // ready between the two blocks still counts as not ready here.
            isReady = assetState.ready != null;
        }
        synchronized (assetState) {
            assetState.online = online;
            assetState.update();
        }
        // Going offline never schedules work; setOnline(true) while ready is still null queues
        // exactly one UpdateTask.
        if (!online || isReady) {
            return;
        }
        ((Executor) this.executorProvider.get()).execute(new UpdateTask(this, (byte) 0));
    }

    public final synchronized void registerListener(AssetPackListener assetPackListener) {
        ListenerRegistry2 listenerRegistry2 = this.listeners;
        synchronized (listenerRegistry2) {
            ListenerRegistry2.LOG.debugFormatted("registerListener");
            listenerRegistry2.registered.add(assetPackListener);
        }
        AssetState assetState = this.state;
        boolean isReady = false;
        synchronized (assetState) {
            if (assetState.ready != null) {
                isReady = true;
            }
        }
        synchronized (assetState) {
            assetState.log.debugFormatted("registerListener");
            assetState.listeners.add(assetPackListener);
            assetState.update();
        }
        // Same rule as setOnline: an UpdateTask is queued only when the state had no ready value
        // before this listener was added.
        if (isReady) {
            return;
        }
        ((Executor) this.executorProvider.get()).execute(new UpdateTask(this, (byte) 0));
    }
}
