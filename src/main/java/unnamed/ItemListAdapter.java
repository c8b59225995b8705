/*
 * RecyclerView adapter base that keeps its items in an AsyncListDiffer. submitList passes each new
 * list to the differ, which diffs it on a background executor shared by all instances and sends
 * the updates to this adapter through AdapterListUpdateCallback. getItemCount and getItem read the
 * differ's current list. A list listener forwards every change to the ModelHolder2 built from this
 * adapter.
 */
package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ItemListAdapter extends RecyclerView.Adapter {
    /**
     * The only store of items; all reads and submissions go through it.
     */
    public final AsyncListDiffer controller;
    /** The diff executor all these lists share (created on first use). */
    private static final Object lock = new Object();
    /**
     * Created on first construction while holding lock, so constructors running at the same time
     * end up sharing one two-thread pool. This class never shuts it down.
     */
    private static ExecutorService sharedExecutor;

    public ItemListAdapter(DiffUtil.ItemCallback itemConfig) {
        ModelHolder2 model = new ModelHolder2(this);
        AdapterListUpdateCallback multiRoleAdapter = new AdapterListUpdateCallback(this);
        ExecutorService executor;
        synchronized (lock) {
            executor = sharedExecutor;
            if (executor == null) {
                executor = Executors.newFixedThreadPool(2);
                sharedExecutor = executor;
            }
        }
        AsyncDifferConfig databaseBuilder = new AsyncDifferConfig.Builder(itemConfig).setBackgroundThreadExecutor(executor).build();
        AsyncListDiffer controller = new AsyncListDiffer(multiRoleAdapter, databaseBuilder);
        this.controller = controller;
        // Fires after each submitted list becomes the current list, passing both the previous and
        // the new list.
        controller.addListListener((previous, current) -> model.model.onCurrentListChanged(previous, current));
    }

    @Override
    public final int getItemCount() {
        return this.controller.getCurrentList().size();
    }

    /**
     * Throws IndexOutOfBoundsException when i is outside the current list.
     */
    public final Object getItem(int i) {
        return this.controller.getCurrentList().get(i);
    }

    /**
     * No commit callback is passed. Because the diff runs in the background, getItemCount can
     * still report the old list right after this returns.
     */
    public final void submitList(List list) {
        this.controller.submitList(list, null);
    }

    /** Called after each submitted list is applied (as androidx ListAdapter does). */
    public void onCurrentListChanged(List previous, List current) {
    }
}
