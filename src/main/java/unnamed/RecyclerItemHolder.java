package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** An item prefetch task of a list: its list (null once detached), whether it is pinned, its priority and position. */
public final class RecyclerItemHolder {
    public RecyclerView recyclerView;
    public boolean pinned;
    public int priority;
    public int position;
}
