package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** What ActionRunnable kind 1 highlights a row of: the owner of a list (its `listView`). */
public class ViewHolderOwner {
    public RecyclerView listView;

    public ViewHolderOwner(RecyclerView listView) {
        this.listView = listView;
    }
}
