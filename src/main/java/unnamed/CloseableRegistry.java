/*
 * Base class that holds AutoCloseable resources under string keys and closes them together.
 * addCloseable stores a resource and closes any resource it replaces; once closeAll has run, a new
 * resource is closed at once instead of stored. closeAll marks the store closed and closes the
 * keyed and pending resources under the store's lock. It then calls the onCloseResources hook,
 * which subclasses may override.
 */
package unnamed;
import androidx.lifecycle.ViewModel;

import java.util.Collection;
import java.util.Iterator;

public abstract class CloseableRegistry
{
    public final CloseableStore registry = new CloseableStore();

    public CloseableRegistry()
    {
    }

    public final void addCloseable(String s, AutoCloseable autocloseable)
    {
        CloseableStore closeablestore = registry;
        // After closeAll, the store takes no new resources; the incoming resource is closed right
        // away instead.
        if (closeablestore.closed)
        {
            CloseableStore.closeQuietly(autocloseable);
            return;
        }
        AutoCloseable previous;
        synchronized (closeablestore.lock)
        {
            // put returns the resource previously stored under this key, so the replaced resource
            // can be closed.
            previous = (AutoCloseable)closeablestore.closeables.put(s, autocloseable);
        }
        // The replaced resource is closed outside the lock, so its close call does not hold the
        // lock.
        CloseableStore.closeQuietly(previous);
    }

    public final void closeAll()
    {
        CloseableStore closeablestore = registry;
        // The flag makes the closing pass run once. Later calls skip straight to onCloseResources,
        // so the hook can run more than once.
        if (!closeablestore.closed)
        {
            closeablestore.closed = true;
            synchronized (closeablestore.lock)
            {
                for (AutoCloseable autocloseable : (Collection<AutoCloseable>)closeablestore.closeables.values())
                {
                    CloseableStore.closeQuietly(autocloseable);
                }
                Iterator iterator = closeablestore.pending.iterator();
                while (iterator.hasNext())
                {
                    CloseableStore.closeQuietly((AutoCloseable)iterator.next());
                }
                // Pending resources are cleared after closing. Keyed resources stay in the map, so
                // getCloseable can still return them after they are closed.
                closeablestore.pending.clear();
            }
        }
        onCloseResources();
    }

    /**
     * Looks up the resource under the store's lock; after closeAll, the result may be a resource
     * that is already closed.
     */
    public final AutoCloseable getCloseable(String s)
    {
        CloseableStore closeablestore = registry;
        AutoCloseable autocloseable;
        synchronized (closeablestore.lock)
        {
            autocloseable = (AutoCloseable)closeablestore.closeables.get(s);
        }
        return autocloseable;
    }

    // Called at the end of closeAll()
    public void onCloseResources()
    {
    }
}
