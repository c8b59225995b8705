package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A collection of items other threads may change, guarded by the list itself: SnapshotCollector copies it under that
 * lock and hands each item on; TabSnapshotRecord names the source a snapshot came from. Only what those two use.
 */
public final class SnapshotSource {
    public final List<Object> items = new ArrayList<>();
}
