package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * How a list adapter tells its items apart, by kind: browser menu items (8) are the same item when they stand for
 * the same menu entry; every other list's items are the same item when they are equal. Contents are the same when
 * the items are equal.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback((byte) 0);

    public final byte kind;

    public ItemDiffCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (kind == 8 && oldItem instanceof ItemState && newItem instanceof ItemState) {
            return ((ItemState) oldItem).item == ((ItemState) newItem).item;
        }
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
