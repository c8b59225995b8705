package unnamed;
import kotlin.jvm.functions.Function1;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

// Watches a path and forwards the path of each event to the registered listeners.
public final class DirectoryObserver extends FileObserver {
    public static final Object lock = new Object();
    public static final LinkedHashMap registry = new LinkedHashMap();

    public final CopyOnWriteArrayList listeners;

    public DirectoryObserver(String str) {
        // 128 is FileObserver.MOVED_TO
        super(str, 128);
        this.listeners = new CopyOnWriteArrayList();
    }

    public final void onEvent(int i, String str) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(str);
        }
    }
}
