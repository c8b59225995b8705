package unnamed;

import java.util.Set;

public final class ItemDispatcher {
    public final ExecutorQueue executor;
    public final tq6 tabSource;

    public ItemDispatcher(tq6 tabSource) {
        this.tabSource = tabSource;
        this.executor = new ExecutorQueue((byte) 5);
    }

    public final void dispatchAll(String key, Set set) {
        key.getClass();
        for (String item : (Set<String>) set) {
            StringPair stringPair = new StringPair(item, key);
            DispatchTask dispatchTask = new DispatchTask(this, stringPair, (byte) 8);
            ji8.D(this.tabSource, false, true, dispatchTask);
        }
    }
}
