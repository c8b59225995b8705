package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.superapp.features.quicksearch.fragment.TabListFragment;

/**
 * The television tab grid's global focus listener: when focus leaves the grid, a task is posted
 * (DeferredTask2's TabListFragment kind) that scrolls back to the active tab if the grid still lacks
 * focus and the view is still the one of startTime.
 */
public final class TabFocusObserver implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final TabListFragment fragment;
    public final long startTime;
    public final TabListBinding binding;

    public TabFocusObserver(TabListFragment fragment, long startTime, TabListBinding binding) {
        this.fragment = fragment;
        this.startTime = startTime;
        this.binding = binding;
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        RecyclerView grid = (RecyclerView) binding.recyclerView;
        if (grid == null || isInside(newFocus, grid)) {
            return;
        }
        // DeferredTask2's TabListFragment kind: it scrolls only while the fragment is attached with a
        // binding, startNanos still matches this task, the device is a television and the list lacks
        // focus.
        grid.post(new DeferredTask2(fragment, startTime, grid, (byte) 3));
    }

    private static boolean isInside(View view, View group) {
        if (view == null) {
            return false;
        }
        if (view == group) {
            return true;
        }
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == group) {
                return true;
            }
        }
        return false;
    }
}
