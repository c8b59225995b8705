package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.superapp.features.quicksearch.fragment.TabListFragment;

/**
 * The television scroll to the active tab, posted by TabListFragment. startTime is the view's
 * timestamp (startNanos): a task posted for an earlier view does nothing. Kind 0 (requestScroll,
 * target the binding) scrolls while a scroll is still needed; kind 1 (scrollToActiveTab, target
 * the grid) focuses the active card once the scroll has brought it in.
 */
public final class ScrollToTabTask implements Runnable {
    public final TabListFragment fragment;
    public final long startTime;
    public final Object target;
    public final int index;
    public final byte kind;

    public ScrollToTabTask(TabListFragment fragment, long startTime, Object target, int index, byte kind) {
        this.fragment = fragment;
        this.startTime = startTime;
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TabListFragment fragment = this.fragment;
        if (!fragment.isAdded() || fragment.binding == null || fragment.startNanos != startTime) {
            return;
        }
        if (kind == 0) {
            if (fragment.needsScroll) {
                fragment.scrollToActiveTab();
            }
            return;
        }
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) target).getLayoutManager();
        View card = layoutManager != null ? layoutManager.findViewByPosition(index) : null;
        if (card != null) {
            fragment.needsScroll = false;
            card.requestFocus();
        }
    }
}
