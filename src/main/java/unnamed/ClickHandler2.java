/*
 * Click listener that sends a tap on a file list item to the adapter, with a kind byte choosing
 * which adapter action runs.
 */
package unnamed;

import android.view.View;

public final class ClickHandler2 implements View.OnClickListener {
    public final byte kind;
    public final FileInfo item;
    public final FileListAdapter adapter;

    public ClickHandler2(final FileListAdapter adapter, final FileInfo item, final byte kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        final byte kind = this.kind;
        final FileInfo item = this.item;
        final FileListAdapter adapter = this.adapter;
        // Kind 0 is the item itself: in selection mode it toggles that item's selection instead of
        // firing onItemClick. Any other kind fires the adapter's onMoreClick callback.
        switch (kind) {
            default: {
                adapter.onMoreClick.invoke(item);
                return;
            }
            case 0: {
                if (adapter.selectionMode) {
                    adapter.toggleSelection(item);
                    return;
                }
                adapter.onItemClick.invoke(item);
            }
        }
    }
}
