/*
 * Scroll callback base: subclasses must implement onScrolled, and onStateChanged does nothing by
 * default.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewCallback {
    public void onStateChanged(final RecyclerView recyclerView, final int n) {
    }

    public abstract void onScrolled(final RecyclerView p0, final int p1, final int p2);
}
