package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Diffs list rows. Two content rows are the same item when they show the same download (same id),
 * or else equal values; other rows (the ad slot) only match themselves. Contents match when equal.
 * The kind byte names the list (5: downloads); every kind compares the same way.
 */
public final class ItemComparator extends DiffUtil.ItemCallback {
    public final byte kind;

    public ItemComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof ContentItem && newItem instanceof ContentItem) {
            Object a = ((ContentItem) oldItem).value;
            Object b = ((ContentItem) newItem).value;
            if (a instanceof DownloadItem && b instanceof DownloadItem) {
                return ((DownloadItem) a).id.equals(((DownloadItem) b).id);
            }
            return a == null ? b == null : a.equals(b);
        }
        return oldItem == newItem;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
