package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Deferred

/** What CoroutineTask4 kind 2 waits for: an operation already started. */
interface PendingOperationHolder {
    val operation: Deferred<*>
}

/** A preferences store read by CoroutineTask4 kind 3 (its first value as a map). */
interface DataStoreReader {
    val dataStore: DataStore<Preferences>
}

/** A preferences store whose values CoroutineTask4 kind 8 keeps in [latest] as they change. */
interface ConfigUpdater : DataStoreReader {
    val latest: AtomicReference<Preferences?>
}
