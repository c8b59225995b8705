/*
 * Stores event handlers together with the executor each should run on. addListener takes the
 * monitor, creates the handler map on first use, and files every handler under the single
 * GeneralUtils.class key, so adding a handler again replaces its executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements EventSubscriber, EventPublisher {

    public final Executor executor;
    public final HashMap listenersByType;
    public ArrayDeque pendingTasks;

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
        this.listenersByType = new HashMap();
        this.pendingTasks = new ArrayDeque();
    }

    public final void addListener(Executor executor, EventCallback handler) {
        synchronized (this) {
            // Throws NullPointerException for a null executor before anything is stored.
            executor.getClass();
            if (!this.listenersByType.containsKey(GeneralUtils.class)) {
                this.listenersByType.put(GeneralUtils.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.listenersByType.get(GeneralUtils.class)).put(handler, executor);
        }
    }
}
