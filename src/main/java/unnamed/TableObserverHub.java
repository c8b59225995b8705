/*
 * Connects a TableTriggerTracker built over the given database, mappings and table names to a map
 * of observers guarded by a ReentrantLock. Invalidated table sets come back from the tracker into
 * notifyInvalidatedObservers on this hub. Two TrackerTask instances and a TrackerCallback are
 * created with this hub as their target.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class TableObserverHub {
    public final TrackerTask addRefresher;
    public final TableTriggerTracker database;
    public final TrackedDatabase db;
    public final ReentrantLock lock;
    public final LinkedHashMap observers;
    public final TrackerTask removeRefresher;
    public final Object tracker;

    public TableObserverHub(TrackedDatabase db, LinkedHashMap tableMappings, LinkedHashMap viewMappings, String... tableNames) {
        this.db = db;
        // The tracker's notify target is a reference to notifyInvalidatedObservers(Set) on this
        // object. The tracker also takes the database's tempTableMode.
        this.database = new TableTriggerTracker(db, tableMappings, viewMappings, tableNames, db.tempTableMode, new NotifyObserversReference(1, this, TableObserverHub.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0));
        this.observers = new LinkedHashMap();
        this.lock = new ReentrantLock();
        this.removeRefresher = new TrackerTask(this, (byte) 3);
        this.addRefresher = new TrackerTask(this, (byte) 4);
        Collections.newSetFromMap(new IdentityHashMap()).getClass();
        this.tracker = new Object();
        // onRefresh is assigned only after the tracker exists, as the last step of construction.
        this.database.onRefresh = new TrackerCallback(this, (byte) 7);
    }
}
