package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * PatternPresets.observeEnabledState, moved here whole out of PatternPresets: nothing in the tree calls it (the
 * preference screens keep their rows interactive another way), and its adapter-observer and child-attach listener
 * kinds (AdapterChangeWatcher, ChildAttachListener) and PreferenceHost exist nowhere.
 * Not in compile-list.txt: it stays out of the build; a caller written later calls PatternPresetsBranches.
 */
public abstract class PatternPresetsBranches {

    // Keeps the rows of the given preferences interactive while their views are recycled.
    public static SearchBinding observeEnabledState(PreferenceHost host, Collection keys) {
        // Throws NullPointerException on a null host before anything is changed.
        host.getClass();
        List found = new ArrayList<>();
        for (Object item : keys) {
            // Every element of keys must be a Preference, or the cast throws ClassCastException.
            var pref = (Preference) item;
            var key = pref.getKey();
            // Preferences without a key are skipped and left unchanged, E flag included.
            if (key != null) {
                if (pref.E) {
                    pref.E = false;
                    pref.j();
                }
                found.add(key);
            }
        }
        // Duplicate keys collapse here.
        var keySet = CollectionUtils.toSet(found);
        // Callers must handle null: it is returned when no key was found or the list has no
        // adapter.
        if (keySet.isEmpty()) {
            return null;
        }

        var list = host.listView;
        var adapter = list.getAdapter();
        if (adapter == null) {
            return null;
        }

        var update = new Callback4(host, (byte) 21);
        var watcher = new AppMultiTask(list, keySet, update, (byte) 9);
        AdapterChangeWatcher observer = new AdapterChangeWatcher(watcher, (byte) 2);

        // Adapter changes, scrolling and newly attached children all trigger a pass, because rows
        // are rebound in each of these cases.
        adapter.registerObserver(observer);

        var scroll = new ScrollListener(list, keySet, update);
        list.addOnScrollListener(scroll);

        var children = new ChildAttachListener(watcher, (byte) 5);
        list.addOnChildAttachStateChangeListener(children);

        // The first pass is posted to the list's queue, so it runs after this method returns
        // rather than inside it.
        list.post(new DeferredTask(watcher, (byte) 0));

        // The binding keeps the list, the adapter and each registered listener.
        return new SearchBinding(list, watcher, adapter, observer, scroll, children);
    }
}
