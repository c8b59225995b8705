/*
 * A single-method check that reports whether the given SwipeRefreshLayout can scroll up.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface SwipeRefreshScrollCheck {
    boolean canScrollUp(SwipeRefreshLayout swipeRefreshLayout);
}
