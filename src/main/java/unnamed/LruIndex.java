package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The AI runtime's index of recently used model sessions (IntelligenceManager.lruIndex, built with room for 8):
 * each use moves the key to the most recent end; past the capacity the least recently used session is dropped
 * and closed (GUESS: eviction unloads the model; a closed ModelSessionManager loads again on its next use).
 * A failing close does not stop the index, as IntelligenceManager's own closing loops ignore failures.
 */
public final class LruIndex {
    public final int capacity;
    public final LinkedHashMap entries = new LinkedHashMap<>(16, 0.75f, true);

    public LruIndex(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void recordUse(String key, Object session) {
        entries.put(key, session);
        Iterator<Map.Entry> iterator = entries.entrySet().iterator();
        while (entries.size() > capacity && iterator.hasNext()) {
            Object eldest = iterator.next().getValue();
            iterator.remove();
            if (eldest != session && eldest instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) eldest).close();
                } catch (Throwable ignored) {
                    // a failing session must not keep the index from shrinking
                }
            }
        }
    }

    public synchronized void clear() {
        entries.clear();
    }
}
