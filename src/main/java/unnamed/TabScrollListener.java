package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Scrolling the tab grid (kind 4) brings other cards into view: the helper loads their previews. */
public final class TabScrollListener extends RecyclerView.OnScrollListener {
    public final TabGridHelper helper;
    public final byte kind;

    public TabScrollListener(TabGridHelper helper, byte kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        helper.refresh();
    }
}
