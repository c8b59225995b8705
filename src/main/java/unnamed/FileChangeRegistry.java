package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The process-wide registry of change observers that FileListAdapter joins while it is attached to a list
 * (written: the adapter reads `state`, calls `register(observer)` on attach and removes its observer from
 * `observers` on detach). The first commit named it ObserverRegistry, which in the tree is an OpenTelemetry copy
 * (an observed measurement), so the adapter names this class instead.
 * What changes it reports is written nowhere and nothing in the tree reports one, so it has no notify member.
 */
public final class FileChangeRegistry {
    public static final AtomicReference<Object> state = new AtomicReference<>();
    public static final CopyOnWriteArrayList<ChangeObserver> observers = new CopyOnWriteArrayList<>();

    private FileChangeRegistry() {
    }

    public static void register(ChangeObserver observer) {
        observers.addIfAbsent(observer);
    }
}
