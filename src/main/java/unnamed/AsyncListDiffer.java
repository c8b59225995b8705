/*
 * Keeps the current list for an adapter and reports changes to a callback when a new list is
 * submitted. Three cases are handled at once on the calling thread: the same list, a null list
 * that removes everything through onRemoved, and a first list that inserts everything through
 * onInserted. Any other change goes to the background executor as a diff task that carries this
 * call's generation number.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class AsyncListDiffer {
    public static final DifferConfig DEFAULT_CONFIG = new DifferConfig((byte) 0);
    public final MultiRoleAdapter updateCallback;
    public final DatabaseBuilder backgroundExecutor;
    public final DifferConfig config;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public List list;
    public List readOnlyList = Collections.emptyList();
    public int maxScheduledGeneration;

    public AsyncListDiffer(MultiRoleAdapter updateCallback, DatabaseBuilder backgroundExecutor) {
        this.updateCallback = updateCallback;
        this.backgroundExecutor = backgroundExecutor;
        this.config = DEFAULT_CONFIG;
    }

    public final void notifyListeners(Runnable commitCallback) {
        for (ListListener listener : (CopyOnWriteArrayList<ListListener>) this.listeners) {
            ListObserver observer = listener.observer;
        }
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    public final void submitList(List newList, Runnable commitCallback) {
        // Every submission bumps the generation, even one that changes nothing, so the counter
        // always matches the latest call.
        int generation = ++this.maxScheduledGeneration;
        List previousList = this.list;
        if (newList == previousList) {
            if (commitCallback != null) {
                commitCallback.run();
            }
            return;
        }
        MultiRoleAdapter callback = this.updateCallback;
        if (newList == null) {
            // previousList can't be null here, because if both lists were null the identity check
            // above would already have returned. For example, holding five items and submitting
            // null gives onRemoved(0, 5).
            int countRemoved = previousList.size();
            this.list = null;
            newList = Collections.emptyList();
            this.readOnlyList = newList;
            callback.onRemoved(0, countRemoved);
            this.notifyListeners(commitCallback);
            return;
        }
        if (previousList == null) {
            this.list = newList;
            this.readOnlyList = Collections.unmodifiableList(newList);
            callback.onInserted(0, newList.size());
            this.notifyListeners(commitCallback);
            return;
        }
        ((Executor) this.backgroundExecutor.executor).execute(new DiffRunnable(this, previousList, newList, generation, commitCallback));
    }
}
