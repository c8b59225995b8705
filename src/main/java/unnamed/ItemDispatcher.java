/*
 * Runs one DispatchTask per item through Room's blocking helper against the given database,
 * pairing each item with a shared key.
 */
package unnamed;
import androidx.room.RoomDatabase;
import androidx.room.RoomConnections;

import java.util.Set;

public final class ItemDispatcher {
    public final ExecutorQueue executor;
    public final RoomDatabase tabSource;

    public ItemDispatcher(RoomDatabase tabSource) {
        this.tabSource = tabSource;
        this.executor = new ExecutorQueue((byte) 5);
    }

    /**
     * Each item becomes a StringPair(item, key) and its own performBlocking call, so three items
     * mean three separate calls in set iteration order and an empty set makes none. A null key
     * throws before any work.
     */
    public final void dispatchAll(String key, Set set) {
        key.getClass();
        for (String item : (Set<String>) set) {
            StringPair stringPair = new StringPair(item, key);
            DispatchTask dispatchTask = new DispatchTask(this, stringPair, (byte) 8);
            RoomConnections.performBlocking(this.tabSource, false, true, dispatchTask);
        }
    }
}
