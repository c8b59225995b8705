package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ItemListAdapter extends ListAdapterBase {
    public final sv controller;

    public ItemListAdapter(ItemConfig itemConfig) {
        ModelHolder2 model = new ModelHolder2(this);
        Object config = sv.h;
        MultiRoleAdapter multiRoleAdapter = new MultiRoleAdapter(this, (byte) 14);
        ExecutorService executor;
        synchronized (ExecutorHolder.lock) {
            executor = ExecutorHolder.executor;
            if (executor == null) {
                executor = Executors.newFixedThreadPool(2);
                ExecutorHolder.executor = executor;
            }
        }
        DatabaseBuilder databaseBuilder = new DatabaseBuilder(executor, itemConfig, (byte) 15);
        sv controller = new sv(multiRoleAdapter, databaseBuilder);
        this.controller = controller;
        controller.d.add(model);
    }

    @Override
    public final int getItemCount() {
        return this.controller.f.size();
    }

    public final Object getItem(int i) {
        return this.controller.f.get(i);
    }

    public final void submitList(List list) {
        this.controller.b(list, null);
    }
}
